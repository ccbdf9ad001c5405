// Stand-in for the copy of Gson that the Airbridge SDK carries under its own package (no registry
// serves it): hands on to the real Gson.
package co.ab180.dependencies.com.google.gson;

import java.lang.reflect.Type;

public final class Gson {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
