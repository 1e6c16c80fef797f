/*
 * Checks ManagerPatientClinicalService in one ordered test. It reads clinical service types, the
 * services of a type and a service's parameters. It then links a patient to a clinical service and
 * a particular service, and links a medical user to a patient and sets the close date of that
 * permission. The lists read after each write show that write, with ids and dates compared as
 * text.
 */
package com.elsavo.dao.emr;

import static org.junit.Assert.assertEquals;

import com.elsavo.dao.manager.ManagerPatientClinicalService;
import com.elsavo.model.AddPatientClinicalServiceInfo;
import com.elsavo.model.PatientServiceDetail;

import java.util.List;

import org.junit.Test;

public class PatientClinicalServiceJobsTest extends EmrStandInTest {

	@Override
	protected String data() {
		return "emr-patient-clinical-service.json";
	}

	@Test
	public void readsClinicalServicesAndKeepsPatientsServicesAndTheirMedicals() throws Exception {
		ManagerPatientClinicalService services = bean(ManagerPatientClinicalService.class);
		assertEquals(List.of("1", "2"), texts(services.getClinicalServiceTypes(), "ClinicalServiceTypeId"));
		assertEquals(List.of("1", "2"), texts(services.getClinicalServicesByType(1), "ClinicalServiceId"));
		assertEquals(List.of("Hemoglobina", "Leucocitos"), texts(services.getServiceParametersByClinicalService(3), "Name"));

		services.addPatientClinicalService(model(AddPatientClinicalServiceInfo.class, "{'ClinicalServiceKey':'CS-100','PatientId':9,'MedicalPatientId':4}"));
		services.addPatientParticularService(1, 2);
		List<PatientServiceDetail> details = services.getPatientsByClinicalServiceKey("CS-100");
		assertEquals(List.of("7", "9"), texts(details, "PatientId"));
		// The first patient under key CS-100 carries two particular services.
		assertEquals(2, ((List<?>) field(details.get(0), "ParticularServices")).size());

		services.addMedicalPatient("GOMA700101HDFRRN01", 7, 1);
		services.updateMedicalPatient(2, "2024-06-30");
		List<?> medicals = services.getMedicalsByPatient(7);
		assertEquals(List.of("1", "2", "4"), texts(medicals, "MedicalPatientId"));
		// Only record 2, the one updated, has a ClosePermissionDate; the others are null, which
		// texts turns into the string "null".
		assertEquals(List.of("null", "2024-06-30", "null"), texts(medicals, "ClosePermissionDate"));
		// Looks patients up by the same key passed to addMedicalPatient above.
		assertEquals(List.of("7", "8"), texts(services.getPatientsByMedicalUser("GOMA700101HDFRRN01"), "PatientId"));
	}
}
