package com.elsavo.dao.emr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.elsavo.dao.StandInTest;
import com.elsavo.dao.service.ServiceMedicalAppointmentDAO;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetMedicalAppointmentByServiceKeyByDateInfo;
import com.elsavo.model.MedicalParticularAppointment;
import com.elsavo.model.RescheduleMedicalAppointmentInfo;
import com.elsavo.model.RescheduleMedicalParticularAppointmentInfo;
import com.elsavo.model.SaveMedicalAppointmentInfo;
import com.elsavo.model.SaveMedicalParticularAppointmentInfo;
import com.elsavo.model.catalog.AppointmentType;

import java.util.List;

import org.junit.Test;
import org.springframework.web.client.HttpServerErrorException;

/** The appointments' jobs (ServiceMedicalAppointmentDAO), through the program's context, against the stand-in. */
public class MedicalAppointmentTest extends StandInTest {

	/**
	 * Shared fields of a new appointment, dated 2024-05-09, spliced inside braces for both the
	 * general and the particular save.
	 */
	private static final String NEW = "'ClinicalServiceKey':'CARD01','Curp':'LUGM800101','AppointmentDate':'2024-05-09'";

	@Override
	protected String data() {
		return "medical-appointment.json";
	}

	private ServiceMedicalAppointmentDAO appointments() {
		return bean(ServiceMedicalAppointmentDAO.class);
	}

	/** Confirmed appointments of CARD01 with the medical user LUGM800101 on 2024-05-10. */
	private static GetMedicalAppointmentByServiceKeyByDateInfo confirmedOnTheTenth() {
		// Status 2 is the filter; the reschedule and status update in the test move new
		// appointments onto this date and status so the reads find them.
		return model(GetMedicalAppointmentByServiceKeyByDateInfo.class,
				"{'ClinicalServiceKey':'CARD01','Curp':'LUGM800101','AppointmentDate':'2024-05-10','AppointmentStatusId':2}");
	}

	/** A particular appointment saved with parent 0 has no parent. */
	@Test
	public void savesReschedulesConfirmsAndReadsAppointments() throws PLMExceptions {
		ServiceMedicalAppointmentDAO appointments = appointments();
		assertEquals(List.of("Primera vez", "Subsecuente"), appointments.getAppointmentTypes().stream().map(AppointmentType::getAppointmentType).toList());
		assertEquals(List.of("Agendada", "Confirmada"), fields(appointments.getAppointmentStatus(), "AppointmentStatus"));

		// The save answers with ids 1 to 4; the next steps act on 4.
		assertEquals(List.of(1, 2, 3, 4), fields(appointments.saveMedicalAppointment(model(SaveMedicalAppointmentInfo.class, "{" + NEW + "}")), "MedicalAppointmentId"));
		appointments.rescheduleMedicalAppointment(model(RescheduleMedicalAppointmentInfo.class, "{'MedicalAppointmentId':4,'AppointmentDate':'2024-05-10'}"));
		appointments.updateMedicalAppointmentStatus(4, 2);
		// Appointment 4 appears beside 1 only after both the move from the 9th to the 10th and the
		// status change to 2.
		assertEquals(List.of(1, 4), fields(appointments.getMedicalAppointmentsByServiceKeyByDate(confirmedOnTheTenth()), "MedicalAppointmentId"));

		appointments.saveMedicalParticularAppointment(model(SaveMedicalParticularAppointmentInfo.class, "{'parentId':0," + NEW + "}"));
		appointments.rescheduleMedicalParticularAppointment(model(RescheduleMedicalParticularAppointmentInfo.class,
				"{'MedicalParticularAppointmentId':3,'AppointmentDate':'2024-05-10'}"));
		appointments.updateMedicalParticularAppointmentStatus(3, 2);
		List<MedicalParticularAppointment> particular = appointments.getMedicalParticularAppointmentsByServiceKeyByDate(confirmedOnTheTenth());
		assertEquals(List.of(1, 3), fields(particular, "MedicalParticularAppointmentId"));
		// Index 1 is appointment 3, the one saved with parentId 0; its JSON carries no ParentId
		// key.
		assertFalse(json(particular.get(1)).containsKey("ParentId"));

		assertEquals(List.of("Ana Ruiz", "Beto Paz"), fields(appointments.getGeneralAppointmentsByMedicalUser("LUGM800101", 2, "2024-05-10"), "PatientName"));
		// The month 2024-05 gives the days 10 and 14, read from each item's Day field.
		assertEquals(List.of(10, 14), fields(appointments.getMonthlyAppointmentsByMedicalUser("LUGM800101", 2, "2024-05"), "Day"));
		assertEquals(List.of("Cardiología", "Pediatría"), fields(appointments.getGeneralAppointmentsByPatient("RUAA900202", 7, 2, "2024-05-10"), "ClinicalService"));
	}

	@Test
	public void aPLMErrorBecomesPLMExceptionsWithItsCodeAndMessage() {
		PLMExceptions error = assertThrows(PLMExceptions.class, () -> appointments().getMonthlyAppointmentsByMedicalUser("XXXX000000", 2, "2024-05"));
		// Unlike the contraindication jobs, the code here is the bare status with no PLM( )
		// wrapper.
		assertEquals("404: No encontrado", error.getMessage());
	}

	/** A gateway's error page holds no PLM error: the server error itself reaches the caller. */
	@Test
	public void aServerErrorWithoutAPLMErrorReachesTheCaller() throws Exception {
		// This closes the context and opens a new one on the plain server, so appointments() must
		// be called after it, as the lambdas do.
		answerEveryRequestWith(502, "<html><body><h1>502 Bad Gateway</h1></body></html>");
		// Both a save and a read let HttpServerErrorException through instead of turning it into
		// PLMExceptions.
		assertThrows(HttpServerErrorException.class, () -> appointments().saveMedicalAppointment(model(SaveMedicalAppointmentInfo.class, "{" + NEW + "}")));
		assertThrows(HttpServerErrorException.class, () -> appointments().getMedicalAppointmentsByServiceKeyByDate(confirmedOnTheTenth()));
	}
}
