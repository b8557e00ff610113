package com.zalnerix.common.entities.uimodel.login

/** The country phone codes read from the bundled codes file. */
class CountryPhoneCodeList : ArrayList<CountryPhoneCode>()
