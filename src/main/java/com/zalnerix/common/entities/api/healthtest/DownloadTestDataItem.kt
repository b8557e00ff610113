/*
 * Describes one downloadable test document: date, file, path, document type, member and staff ids.
 */
package com.zalnerix.common.entities.api.healthtest

data class DownloadTestDataItem(
    val date: String,
    val documentType: Int,
    val file: String,
    val id: Int,
    val idMember: Int,
    val idStaff: Int,
    val observation: String,
    val path: String
)
