// Stand-in for the contact-extractor library, which no registry serves: how a contact query answers.
package com.coderconsole.cextracter.i;

import com.coderconsole.cextracter.cquery.base.CList;

import java.util.List;

public interface IContact {
    void onContactSuccess(List<CList> contacts);

    void onContactError(Throwable error);
}
