/*
 * Collects SimpleDateFormat-style date patterns, with slash-separated MOBILE ones for display and
 * dash-separated SERVER ones for exchanged date text.
 */
package com.selvatix.core.helper

class ParamsConstant {
    companion object {
        const val FORMAT_ddMMyyyy_MOBILE = "dd/MM/yyyy"
        /**
         * Holds day and month only; convertDate uses it by default when removeYear applies to a
         * date in the current year.
         */
        const val FORMAT_dM_MOBILE_V2 = "dd/MM"

        const val FORMAT_ddMMyyyy_HHmm_MOBILE = "dd/MM/yyyy HH:mm"
        const val FORMAT_HHmm_ddMM_MOBILE = "HH:mm dd/MM"
        const val FORMAT_HHmm_ddMM_MOBILE2 = "HH:mm, dd/MM"
        const val FORMAT_HHmm_ddMMyyyy_MOBILE = "HH:mm dd/MM/yyyy"
        /**
         * MOBILE2 and MOBILE_V2 hold the same pattern, so either name gives the same output.
         */
        const val FORMAT_HHmm_ddMMyyyy_MOBILE2 = "HH:mm, dd/MM/yyyy"
        const val FORMAT_HHmm_ddMMyyyy_MOBILE_V2 = "HH:mm, dd/MM/yyyy"
        const val FORMAT_HHmm_ddMMyyyy_SERVER = "HH:mm dd-MM-yyyy"
        const val FORMAT_HHmm = "HH:mm"
        const val FORMAT_HHmmss_ddMMyyyy_MOBILE = "HH:mm:ss dd/MM/yyyy"
        const val FORMAT_HHmmss_ddMMyyyy_SERVER = "HH:mm:ss dd-MM-yyyy"

        const val FORMAT_ddMMyyyy_HHmm_aa_MOBILE = "dd/MM/yyyy HH:mm aa"
        const val FORMAT_ddMMyyyy_HHmmss_MOBILE = "dd/MM/yyyy HH:mm:ss"

        const val FORMAT_yyyyMMdd_HHmmss_SERVER = "yyyy-MM-dd HH:mm:ss"
        const val FORMAT_yyyyMMdd_HHmm_SERVER = "yyyy-MM-dd HH:mm"
        /**
         * The quoted 'T' is a literal letter between the date and the time.
         */
        const val FORMAT_YYYY_MM_DDTHH_mm_ss = "yyyy-MM-dd'T'HH:mm:ss"
        const val FORMAT_yyyyMMdd_SERVER = "yyyy-MM-dd"

        /**
         * MMM is an abbreviated month name that depends on the locale.
         */
        const val FORMAT_ddMMMYYYY_MOBILE = "dd MMM, yyyy"
    }
}
