/*
 * Declares the data-access contract for PayPal payments: one-off purchase orders that are created,
 * executed or cancelled, recurring billing agreements handled the same way, and lookups of payment
 * plan details and billing agreement transactions. Every operation can throw PLMExceptions, and
 * several take an int language argument alongside their input object.
 */
package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.paypal.AgreementInformation;
import com.elsavo.model.paypal.CancelledPaymentInfo;
import com.elsavo.model.paypal.CreatePayPalPurchaseOrderInfo;
import com.elsavo.model.paypal.CreatePaymentAgreementInfo;
import com.elsavo.model.paypal.DistributionPaymentPlanDetail;
import com.elsavo.model.paypal.ExecutePayPalPurchaseOrderInfo;
import com.elsavo.model.paypal.ExecutePaymentAgreementInfo;
import com.elsavo.model.paypal.PayPallBillingAgreementTransaction;
import com.elsavo.model.paypal.PaymentInfo;
import com.elsavo.model.paypal.RemainingPayPallBillingAgreementTransaction;
import com.elsavo.result.PayPalPurchaseOrderResponse;

import java.util.List;

public interface PayPalPaymentsDAO {

	public PaymentInfo createPayPalPurchaseOrder(
			CreatePayPalPurchaseOrderInfo payPalPurchaseOrderObj) throws PLMExceptions ;

	public PayPalPurchaseOrderResponse executePayPalPurchaseOrder(
			ExecutePayPalPurchaseOrderInfo payPalPurchaseOrderObj) throws PLMExceptions ;

	/**
	 * Identifies the order only by a transaction id string and returns a String rather than a
	 * model object.
	 */
	public String cancelPayPalPurchaseOrder(String transactionId) throws PLMExceptions ;

	public List<DistributionPaymentPlanDetail> getDistributionPaymentPlanDetailByPrefixByTarget(String code,
			int language) throws PLMExceptions ;

	public String createPaymentAgreement(CreatePaymentAgreementInfo createPaymentAgreementobj,
			int language) throws PLMExceptions ;

	public AgreementInformation executePaymentAgreement(ExecutePaymentAgreementInfo executePaymentAgreementInfoObj,
			int language) throws PLMExceptions ;

	/**
	 * Needs both the agreement id and a cancel reason, and the outcome comes back as a
	 * CancelledPaymentInfo.
	 */
	public CancelledPaymentInfo cancelPaymentAgreement(String billingAgreementId,
			String cancelReason) throws PLMExceptions ;

	public List<PayPallBillingAgreementTransaction> getPendingReadingPayPalBillingTransactionsByCode(String code) throws PLMExceptions ;

	/**
	 * Acts on one billing agreement transaction by its int id and reports the result as a String.
	 */
	public String updateReadingBillingAgreementTransaction(int billingAgreementTransactionId) throws PLMExceptions ;

	public List<RemainingPayPallBillingAgreementTransaction> getRemainingDaysPayPalBillingTransactionsByCode(
			String countryId) throws PLMExceptions ;

}
