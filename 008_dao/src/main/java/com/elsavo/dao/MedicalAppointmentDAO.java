/*
 * Declares the data-access contract for appointment scheduling. It covers catalog reads for
 * appointment types and statuses, and creation, status change and rescheduling of two parallel
 * appointment kinds, MedicalAppointment and MedicalParticularAppointment. It also covers queries
 * by medical user or patient, filtered by status id and a date string. Every method declares
 * PLMExceptions, and write operations return a list of the affected record type rather than a
 * count.
 */
package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.AppointmentStatu;
import com.elsavo.model.GeneralAppointment;
import com.elsavo.model.GetMedicalAppointmentByServiceKeyByDateInfo;
import com.elsavo.model.MedicalAppointment;
import com.elsavo.model.MedicalParticularAppointment;
import com.elsavo.model.RescheduleMedicalAppointmentInfo;
import com.elsavo.model.RescheduleMedicalParticularAppointmentInfo;
import com.elsavo.model.SaveMedicalAppointmentInfo;
import com.elsavo.model.SaveMedicalParticularAppointmentInfo;
import com.elsavo.model.ScheduleDay;
import com.elsavo.model.ScheduledPatient;
import com.elsavo.model.catalog.AppointmentType;

import java.util.List;

public interface MedicalAppointmentDAO {

	public List<AppointmentType> getAppointmentTypes() throws PLMExceptions ;
	/**
	 * The general and particular appointment methods come in four one-to-one pairs: save, query by
	 * service key and date, status update, and reschedule.
	 */
	public List<MedicalAppointment> saveMedicalAppointment(SaveMedicalAppointmentInfo info) throws PLMExceptions;
	public List<MedicalParticularAppointment> saveMedicalParticularAppointment(SaveMedicalParticularAppointmentInfo info) throws PLMExceptions;
	public List<MedicalAppointment> getMedicalAppointmentsByServiceKeyByDate(GetMedicalAppointmentByServiceKeyByDateInfo info) throws PLMExceptions;
	/**
	 * Takes the same GetMedicalAppointmentByServiceKeyByDateInfo as its general counterpart; only
	 * the returned record type differs.
	 */
	public List<MedicalParticularAppointment> getMedicalParticularAppointmentsByServiceKeyByDate(GetMedicalAppointmentByServiceKeyByDateInfo info) throws PLMExceptions;
	public List<AppointmentStatu> getAppointmentStatus() throws PLMExceptions;
	/**
	 * The date is a String, so its format is agreed with the implementation and not enforced by
	 * this signature.
	 */
	public List<ScheduledPatient> getGeneralAppointmentsByMedicalUser(String curp,int appointmentStatusId,String date) throws PLMExceptions;
	/**
	 * Uses the same curp, status id and date inputs as getGeneralAppointmentsByMedicalUser but
	 * returns ScheduleDay entries instead of ScheduledPatient ones.
	 */
	public List<ScheduleDay> getMonthlyAppointmentsByMedicalUser(String curp,int appointmentStatusId, String date) throws PLMExceptions;
	public List<MedicalAppointment> updateMedicalAppointmentStatus(int medicalAppointmentId,int appointmentStatusId) throws PLMExceptions;
	public List<MedicalParticularAppointment> updateMedicalParticularAppointmentStatus(int medicalParticularAppointmentId,int appointmentStatusId) throws PLMExceptions;
	public List<MedicalAppointment> rescheduleMedicalAppointment(RescheduleMedicalAppointmentInfo info) throws PLMExceptions;
	public List<MedicalParticularAppointment> rescheduleMedicalParticularAppointment(RescheduleMedicalParticularAppointmentInfo info) throws PLMExceptions;
	/**
	 * Adds a patientId to the curp, status and date filters of the medical-user queries and
	 * returns GeneralAppointment records.
	 */
	public List<GeneralAppointment> getGeneralAppointmentsByPatient(String curp,int patientId,int appointmentStatusId,String date) throws PLMExceptions;
	
}
