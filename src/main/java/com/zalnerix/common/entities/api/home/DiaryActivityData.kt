package com.zalnerix.common.entities.api.home

/** The activities of the member's diary. */
class DiaryActivityData : ArrayList<DiaryActivityDataItem>()
