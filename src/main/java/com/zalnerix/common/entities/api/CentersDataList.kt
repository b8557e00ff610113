package com.zalnerix.common.entities.api

/** The centers list the centers endpoint gives. */
class CentersDataList : ArrayList<CentersData>()
