/*
 * Saves, reads and deletes selected drugs through ManagerSelectedDrugs against
 * pt4-selected-drugs.json, where Tempra and Advil are already selected. Each of the three calls
 * answers with the whole selection as it stands after the call.
 */
package com.elsavo.dao.pt4;

import static org.junit.Assert.assertEquals;

import com.elsavo.dao.StandInTest;
import com.elsavo.dao.manager.ManagerSelectedDrugs;
import com.elsavo.model.SelectedDrugs;

import java.util.List;

import org.junit.Test;

/** The drugs a doctor has selected, by IPPA. */
public class SelectedDrugsTest extends StandInTest {

	@Override
	protected String data() {
		return "pt4-selected-drugs.json";
	}

	@Test
	public void aSavedDrugShowsInTheSelectedDrugsAndADeletedOneLeavesThem() throws Exception {
		ManagerSelectedDrugs selected = bean(ManagerSelectedDrugs.class);
		// Drugs are identified by their IPPA string, so "3-6-12" is the key that later reads and
		// deletes use.
		SelectedDrugs losec = model(SelectedDrugs.class, "{'IPPA':'3-6-12','Brand':'Losec'}");

		assertEquals(List.of("Tempra", "Advil", "Losec"), fields(List.of(selected.saveSelectedDrugs(losec)), "Brand"));
		assertEquals(List.of("Tempra", "Advil", "Losec"), fields(List.of(selected.getSelectedDrugs()), "Brand"));
		// IPPA "1-6-10" is Tempra's, so deleting it leaves Advil and Losec in their saved order.
		assertEquals(List.of("Advil", "Losec"), fields(List.of(selected.deleteSelectedDrugs("1-6-10")), "Brand"));
	}
}
