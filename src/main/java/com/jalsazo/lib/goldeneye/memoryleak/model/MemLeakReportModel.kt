/*
 * Immutable value pairing a report name with its path; equality compares both.
 */
package com.jalsazo.lib.goldeneye.memoryleak.model

data class MemLeakReportModel(val memory_leak_report_name: String, val memory_leak_report_path: String)
