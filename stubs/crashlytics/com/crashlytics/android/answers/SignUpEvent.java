// Stand-in for the old Fabric Answers API, which no registry serves: a sign-up, with its method and outcome.
package com.crashlytics.android.answers;

public class SignUpEvent {
    private String method;
    private boolean success;

    public SignUpEvent putMethod(String method) {
        this.method = method;
        return this;
    }

    public SignUpEvent putSuccess(boolean success) {
        this.success = success;
        return this;
    }

    @Override
    public String toString() {
        return "Sign up method=" + method + " success=" + success;
    }
}
