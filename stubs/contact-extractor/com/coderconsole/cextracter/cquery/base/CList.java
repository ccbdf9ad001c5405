// Stand-in for the contact-extractor library, which no registry serves: one contact of a query's result.
package com.coderconsole.cextracter.cquery.base;

import com.coderconsole.cextracter.cmodels.CPhone;

public class CList {
    private final CPhone cPhone;

    public CList(CPhone cPhone) {
        this.cPhone = cPhone;
    }

    public CPhone getcPhone() {
        return cPhone;
    }
}
