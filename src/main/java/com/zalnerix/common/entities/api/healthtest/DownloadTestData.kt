package com.zalnerix.common.entities.api.healthtest

/** The downloadable test documents of the member. */
class DownloadTestData : ArrayList<DownloadTestDataItem>()
