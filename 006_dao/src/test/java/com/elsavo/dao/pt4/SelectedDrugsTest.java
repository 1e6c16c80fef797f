package com.elsavo.dao.pt4;

import static org.junit.Assert.assertEquals;

import com.elsavo.dao.StandInTest;
import com.elsavo.dao.manager.ManagerSelectedDrugs;
import com.elsavo.model.SelectedDrugs;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;

/** The drugs a doctor has selected, by IPPA. */
public class SelectedDrugsTest extends StandInTest {

	@Override
	protected String data() {
		return "pt4-selected-drugs.json";
	}

	private static List<Object> brands(SelectedDrugs[] drugs) {
		return Arrays.stream(drugs).map(d -> d.getAdditionalProperties().get("Brand")).collect(Collectors.toList());
	}

	@Test
	public void aSavedDrugShowsInTheSelectedDrugsAndADeletedOneLeavesThem() throws Exception {
		ManagerSelectedDrugs selected = bean(ManagerSelectedDrugs.class);
		SelectedDrugs losec = new ObjectMapper().convertValue(Map.of("IPPA", "3-6-12", "Brand", "Losec"), SelectedDrugs.class);

		assertEquals(List.of("Tempra", "Advil", "Losec"), brands(selected.saveSelectedDrugs(losec)));
		assertEquals(List.of("Tempra", "Advil", "Losec"), brands(selected.getSelectedDrugs()));
		assertEquals(List.of("Advil", "Losec"), brands(selected.deleteSelectedDrugs("1-6-10")));
	}
}
