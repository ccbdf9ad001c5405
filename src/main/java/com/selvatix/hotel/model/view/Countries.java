/*
 * Builds CountryCode entries from the R.array.country string resource, one per array item.
 * initCountries returns a new list on every call and keeps no state.
 */
package com.selvatix.hotel.model.view;

import android.content.Context;

import com.selvatix.hotel.R;

import java.util.ArrayList;
import java.util.List;

public class Countries {
    private static Countries Instance ;
    public static Countries getInstance(){
        if(Instance == null){
            Instance = new Countries() ;
        }
        return Instance ;
    }

    public Countries (){}

    public List<CountryCode> initCountries(Context context){
        List<CountryCode> countries = new ArrayList<>() ;
        String[] array = context.getResources().getStringArray(R.array.country);
        for (int i = 0; i <array.length; i++) {
            // Each item is split on commas into name, code, ISO value and flag drawable name. An
            // item with fewer than four parts throws ArrayIndexOutOfBoundsException.
            String[] child = array[i].split(",");
            CountryCode countryCode = new CountryCode() ;
            countryCode.setNameCountry(child[0]);
            countryCode.setCodeCountry(child[1]);
            countryCode.setIsoCountry(child[2]);
            // getIdentifier returns 0 when no drawable of that name exists in this package, and
            // that 0 is stored as the flag.
            countryCode.setFlagCountry(context.getResources().getIdentifier(child[3], "drawable", context.getPackageName()));
            countries.add(countryCode) ;
        }
        return countries ;
    }
}
