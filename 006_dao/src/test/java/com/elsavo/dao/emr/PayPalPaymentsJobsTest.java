/*
 * Checks PayPalPaymentsDAO through a full cycle. It creates a purchase order and an agreement,
 * tries to execute each, then cancels each with the ids the creates returned. It then reads plans,
 * marks a billing transaction as read, and lists pending and remaining-days transactions. Each
 * execute is expected to fail with PLMExceptions code 402.
 */
package com.elsavo.dao.emr;

import static org.junit.Assert.assertEquals;

import com.elsavo.dao.PayPalPaymentsDAO;
import com.elsavo.model.paypal.CancelledPaymentInfo;
import com.elsavo.model.paypal.CreatePayPalPurchaseOrderInfo;
import com.elsavo.model.paypal.CreatePaymentAgreementInfo;
import com.elsavo.model.paypal.ExecutePayPalPurchaseOrderInfo;
import com.elsavo.model.paypal.ExecutePaymentAgreementInfo;
import com.elsavo.model.paypal.PaymentInfo;

import java.util.List;

import org.junit.Test;

/** The billing stand-in pays nothing: executing an order or an agreement answers not approved. */
public class PayPalPaymentsJobsTest extends EmrStandInTest {

	@Override
	protected String data() {
		return "emr-paypal-payments.json";
	}

	@Test
	public void createsAndCancelsUnpaidOrdersAndAgreementsAndReadsPlansAndBillingTransactions() throws Exception {
		PayPalPaymentsDAO payments = bean(PayPalPaymentsDAO.class);
		PaymentInfo order = payments.createPayPalPurchaseOrder(model(CreatePayPalPurchaseOrderInfo.class, "{'Code':'EMR01','Total':'1000.00'}"));
		// The order id PAY-2 returned here is the one passed to execute and cancel below.
		assertEquals("PAY-2", field(order, "PayPalId"));
		assertPLMError("402", "Pago no aprobado", () -> payments.executePayPalPurchaseOrder(
				model(ExecutePayPalPurchaseOrderInfo.class, "{'PayPalId':'PAY-2','PayerId':'PAYER-9'}")));
		// Cancelling returns the id of the cancelled order as text.
		assertEquals("PAY-2", payments.cancelPayPalPurchaseOrder("PAY-2"));

		// The second argument, 30, is passed to both the create and the execute of the agreement.
		String approval = payments.createPaymentAgreement(model(CreatePaymentAgreementInfo.class, "{'Code':'EMR01','PlanId':2}"), 30);
		// The answer is an approval link whose token, BA-2, the execute call below sends back.
		assertEquals("https://www.sandbox.paypal.com/agreements/approve?ba_token=BA-2", approval);
		assertPLMError("402", "Pago no aprobado", () -> payments.executePaymentAgreement(
				model(ExecutePaymentAgreementInfo.class, "{'AgreementId':2,'Token':'BA-2'}"), 30));
		CancelledPaymentInfo cancelled = payments.cancelPaymentAgreement("2", "Usuario");
		// cancelSource is read with a lower-case name, unlike the other fields, and holds the
		// second argument given to the cancel.
		assertEquals(List.of("Cancelled", "Usuario", "EMR"), List.of(field(cancelled, "State"), field(cancelled, "cancelSource"), field(cancelled, "AgreementName")));

		assertEquals(List.of("1", "2"), texts(payments.getDistributionPaymentPlanDetailByPrefixByTarget("EMR", 1), "PlanId"));
		// Marking transaction 1 as read returns its id as text.
		assertEquals("1", payments.updateReadingBillingAgreementTransaction(1));
		// The pending listing for EMR01 holds transactions 2 and 3.
		assertEquals(List.of("2", "3"), texts(payments.getPendingReadingPayPalBillingTransactionsByCode("EMR01"), "BillingAgreementTransactionId"));
		assertEquals(List.of("5", "12"), texts(payments.getRemainingDaysPayPalBillingTransactionsByCode("EMR01"), "RemainingDays"));
	}

	/** The services that read the answer as text still turn a PLM error into PLMExceptions. */
	@Test
	public void cancellingAnUnknownOrderOrReadingAnUnknownTransactionIsAPLMError() {
		PayPalPaymentsDAO payments = bean(PayPalPaymentsDAO.class);
		assertPLMError("404", "No encontrado", () -> payments.cancelPayPalPurchaseOrder("PAY-9"));
		assertPLMError("404", "No encontrado", () -> payments.updateReadingBillingAgreementTransaction(9));
	}
}
