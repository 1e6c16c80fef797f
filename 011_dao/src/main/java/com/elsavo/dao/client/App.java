/*
 * Provides a program entry point whose main method ignores its arguments and returns.
 */
package com.elsavo.dao.client;

public class App 
{
    public static void main( String[] args )
    {
    }
}
