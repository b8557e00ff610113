package com.zalnerix.common.entities.api.settings

/** The users the member invited through the corporate program. */
class UserInvitedCorporateDataList : ArrayList<UserInvitedCorporateData>()
