/*
 * Declares data-access operations for diagnostics and the notes, clinimetric entries and
 * patient-diagnostic links attached to them, plus catalog reads of note types and sickness types.
 * A note type id keys the note and clinimetric lookups. A diagnostic id keys updateDiagnostic,
 * addPatientDiagnostic and getPatientDiagnosticsByDiagnostic. Every method returns a list and
 * declares PLMExceptions.
 */
package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.ClinimetricDetail;
import com.elsavo.model.Diagnostic;
import com.elsavo.model.DiagnosticNote;
import com.elsavo.model.DiagnosticNoteTypeClinimetric;
import com.elsavo.model.Diagnostics;
import com.elsavo.model.Note;
import com.elsavo.model.NoteType;
import com.elsavo.model.PatientDiagnostic;
import com.elsavo.model.SaveDiagnosticInfo;
import com.elsavo.model.SicknessType;

import java.util.List;

public interface MedicalDiagnosticDAO {
	
	public List<NoteType> getNoteTypes() throws PLMExceptions;
	public List<Note> getNotesByNoteType(int noteTypeId) throws PLMExceptions;
	public List<Diagnostic> saveDiagnostic(SaveDiagnosticInfo info) throws PLMExceptions;
	public List<Diagnostic> updateDiagnostic(int diagnosticId,String diagnosticEndDate) throws PLMExceptions;
	/**
	 * Accepts a whole list in one call, as addDiagnosticNoteTypeClinimetrics does for clinimetric
	 * entries.
	 */
	public List<DiagnosticNote> addDiagnosticNotes(List<DiagnosticNote> diagnosticNoteList) throws PLMExceptions;
	public List<ClinimetricDetail> getClinimetricsByNoteType(int noteTypeId) throws PLMExceptions;
	public List<DiagnosticNoteTypeClinimetric> addDiagnosticNoteTypeClinimetrics(List<DiagnosticNoteTypeClinimetric> clinimetricList) throws PLMExceptions;
	public List<SicknessType> getSicknessTypes() throws PLMExceptions;
	/**
	 * The interface places no constraint on jsonFormat; its shape is agreed with the
	 * implementation.
	 */
	public List<PatientDiagnostic> addPatientDiagnostic(int diagnosticId,int sicknessTypeId,String jsonFormat) throws PLMExceptions;
	public List<PatientDiagnostic> getPatientDiagnostics(int patientId) throws PLMExceptions;
	/**
	 * Needs the record id together with the patient and diagnostic ids. All three are int, so
	 * their order must match this signature.
	 */
	public List<PatientDiagnostic> deletePatientDiagnostic(int patientDiagnosticId,int patientId,int diagnosticId ) throws PLMExceptions;
	public List<PatientDiagnostic> getPatientDiagnosticsByDiagnostic(int diagnosticId) throws PLMExceptions;
	public List<Diagnostics> getDiagnosticNotesByPatient(int patientId) throws PLMExceptions;
	/**
	 * Date bounds are plain Strings, and this returns Diagnostic records, whereas
	 * getDiagnosticNotesByPatient returns Diagnostics.
	 */
	public List<Diagnostic> getDiagnosticNotesByPatientByDate(int patientId, String initialDate, String finalDate) throws PLMExceptions;
	
}
