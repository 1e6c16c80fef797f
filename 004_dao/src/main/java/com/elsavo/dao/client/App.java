/*
 * Declares public class App in the client package, with no members yet.
 */
package com.elsavo.dao.client;

public class App 
{
}
