// Stand-in for the contact-extractor library, which no registry serves: a contact's name and phone numbers.
package com.coderconsole.cextracter.cmodels;

import java.util.LinkedHashSet;
import java.util.Set;

public class CPhone {
    private final String displayName;
    private final Set<String> mobile = new LinkedHashSet<>();

    public CPhone(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The contact's numbers, each once. */
    public Set<String> getMobile() {
        return mobile;
    }
}
