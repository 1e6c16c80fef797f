/*
 * Checks ManagerMedicalPrescription. The first test reads the catalogs of unit times, use
 * frequencies and quantity units. It then writes a prescription, updates it, adds brands and
 * chronic brands, and reads them back in full and by date. It runs in order and relies on the
 * prescription id 3 that the add returns. The second test repeats the writes with texts full of
 * quotes, backslashes, brackets and control characters and checks they read back as sent.
 */
package com.elsavo.dao.emr;

import static org.junit.Assert.assertEquals;

import com.elsavo.dao.StandInTest;
import com.elsavo.dao.manager.ManagerMedicalPrescription;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.AddPatientPrescriptionBrandsResult;
import com.elsavo.model.PatientChronicPrescriptionBrand;
import com.elsavo.model.PatientPrescription;
import com.elsavo.model.catalog.UnitTime;
import com.elsavo.model.catalog.UseFrequency;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The prescriptions' jobs (ManagerMedicalPrescription), through the program's context, against the stand-in. */
public class PrescriptionTest extends StandInTest {

	@Override
	protected String data() {
		return "prescription.json";
	}

	/** The service sends lists of brands as repeated fields of one object, the chronic ones' QtyUseFrecuency as QtyUseFrequency. */
	@Test
	public void prescribesToAPatientAndReadsThePrescriptionsAndTheirCatalogs() throws PLMExceptions {
		ManagerMedicalPrescription prescriptions = bean(ManagerMedicalPrescription.class);
		// UnitTime and UseFrequency are typed models read through their getters; the other
		// catalogs are read through fields by name.
		assertEquals(List.of("Días", "Semanas"), prescriptions.getUnitTimes().stream().map(UnitTime::getUnitTime).toList());
		assertEquals(List.of("Cada 8 horas", "Cada 12 horas"), prescriptions.getUseFrequencies().stream().map(UseFrequency::getUseFrequency).toList());
		assertEquals(List.of("Sólidos", "Líquidos"), fields(prescriptions.getQuantityUnitTypes(), "QtyUnitType"));
		assertEquals(List.of("Tableta", "Cápsula"), fields(prescriptions.getQuantityUnitsByType(1), "QtyUnit"));
		assertEquals(List.of("Tableta", "Mililitro"), fields(prescriptions.getQuantityUnits(), "QtyUnit"));

		// The add returns a list of prescriptions with ids 1 to 3, and the calls below work on id
		// 3.
		assertEquals(List.of(1, 2, 3), fields(prescriptions.addPatientPrescription(12, "Hidratación", "{\"Cedula\":\"123\"}"), "PatientPrescriptionId"));
		prescriptions.updatePatientPrescription(3, "Hidratación y reposo", "{\"Cedula\":\"456\"}");
		// Both brands go in with PatientPrescriptionBrandId 0 and come back as BrandId 40 and 41;
		// the first brand carries a nested substance, also with id 0.
		assertEquals(List.of(40, 41), fields(prescriptions.addPatientPrescriptionBrands(model(AddPatientPrescriptionBrandsResult.class,
				"{'PatientPrescriptionBrands':[{'PatientPrescriptionBrandId':0,'PatientPrescriptionId':3,'BrandId':40,"
						+ "'PatientPrescriptionBrandSubstances':[{'PatientPrescriptionBrandSubstanceId':0,'SubstanceId':5}]},"
						+ "{'PatientPrescriptionBrandId':0,'PatientPrescriptionId':3,'BrandId':41}]}")), "BrandId"));
		List<PatientPrescription> ofThePatient = prescriptions.getPatientPrescriptionBrands(7);
		// Brand rows have no NoPharmacology, hence the nulls, which need Arrays.asList because
		// List.of rejects null elements.
		assertEquals(Arrays.asList("Dieta blanda", "Hidratación y reposo", null, null), fields(ofThePatient, "NoPharmacology"));
		assertEquals("{\"Cedula\":\"456\"}", field(ofThePatient.get(1), "jsonDoctorInformation"));
		// Rows 2 and 3 of the patient's list are the brand rows added above.
		assertEquals(List.of(40, 41), fields(ofThePatient, "BrandId").subList(2, 4));
		assertEquals(List.of("2024-05-02", "2024-05-20"), fields(prescriptions.getPatientPrescriptionBrandsByDate(7, "2024-05-01", "2024-05-31"), "Date"));

		// Chronic brands go in with the field spelled QtyUseFrecuency and come back with ids 3 and
		// 4.
		assertEquals(List.of(3, 4), fields(prescriptions.addPatientChronicPrescriptionBrands(List.of(
				model(PatientChronicPrescriptionBrand.class, "{'PatientChronicPrescriptionBrandId':0,'PatientId':7,'Brand':'Losartán','QtyUseFrecuency':1}"),
				model(PatientChronicPrescriptionBrand.class, "{'PatientChronicPrescriptionBrandId':0,'PatientId':7,'Brand':'Metformina','QtyUseFrecuency':2}"))),
				"PatientChronicPrescriptionBrandId"));
		// Read back, the field is QtyUseFrequency; the patient's earlier chronic brand has none,
		// so null comes first.
		assertEquals(Arrays.asList(null, 1, 2), fields(prescriptions.getPatientChronicPrescriptionBrands(7), "QtyUseFrequency"));
	}

	/** Free text keeps its quotes, backslashes, newlines and brackets, in a prescription and in the brands. */
	@Test
	public void keepsTheTextsWhole() throws PLMExceptions {
		ManagerMedicalPrescription prescriptions = bean(ManagerMedicalPrescription.class);
		// The note mixes quotes, brackets, a newline and a backslash, and the doctor text is
		// itself JSON with escaped quotes inside a value.
		String note = "Dieta \"blanda\" [7 días]\nC:\\dieta", doctor = "{\"Nombre\":\"Luis \\\"Lucho\\\"\"}";
		// Index 2 of the returned list is the prescription the update below addresses as id 3.
		PatientPrescription added = prescriptions.addPatientPrescription(12, note, doctor).get(2);
		assertEquals(List.of(note, doctor), List.of(field(added, "NoPharmacology"), field(added, "jsonDoctorInformation")));
		prescriptions.updatePatientPrescription(3, note + "\t!", doctor);
		// A tab added by the update also comes back as sent.
		assertEquals(note + "\t!", field(prescriptions.getPatientPrescriptionBrands(7).get(1), "NoPharmacology"));

		prescriptions.addPatientPrescriptionBrands(model(AddPatientPrescriptionBrandsResult.class,
				"{'PatientPrescriptionBrands':[{'PatientPrescriptionBrandId':0,'PatientPrescriptionId':3,'BrandId':42,'Dose':'1 [tableta]'}]}"));
		// Brackets in a brand's Dose come back whole.
		assertEquals("1 [tableta]", field(prescriptions.getPatientPrescriptionBrands(7).get(2), "Dose"));
		prescriptions.addPatientChronicPrescriptionBrands(List.of(model(PatientChronicPrescriptionBrand.class,
				"{'PatientChronicPrescriptionBrandId':0,'PatientId':7,'Brand':'Losartán [50 mg]','QtyUseFrecuency':1}")));
		// The listing holds the patient's earlier chronic brand first and the new bracketed one
		// after it.
		assertEquals(List.of("Aspirina Protect", "Losartán [50 mg]"), fields(prescriptions.getPatientChronicPrescriptionBrands(7), "Brand"));
	}
}
