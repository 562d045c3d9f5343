/*
 * Immutable value pairing a file name with its path; equality compares both.
 */
package com.jalsazo.lib.goldeneye.memoryleak.model

data class MemLeakHprofModel(val memory_leak_file_name: String, val memory_leak_file_path: String)
