/*
 * Holds one list entry: its display name, its population as preformatted text, its rank text, a
 * flag drawable resource id and an article URL. Values are set once in the constructor and only
 * read afterwards, since there are no setters.
 */
package com.dravaro.usstates;

public class Country {

    private String mCountry;
    private String mCountryPopulation;
    /**
     * Kept as text so unranked entries can carry "-" instead of a number.
     */
    private String mCountryPopulationRanking;
    private int mCountryFlag;
    private String mWikipediaUrl;

    public Country(String country, String countryPopulation, String countryPopulationRanking, int countryFlag, String wikipediaUrl) {
        mCountry = country;
        mCountryPopulation = countryPopulation;
        mCountryPopulationRanking = countryPopulationRanking;
        mCountryFlag = countryFlag;
        mWikipediaUrl = wikipediaUrl;
    }

    public String getCountry() {
        return mCountry;
    }

    public String getCountryPopulation() {
        return mCountryPopulation;
    }

    public String getCountryPopulationRanking() {
        return mCountryPopulationRanking;
    }

    public int getCountryFlag() {
        return mCountryFlag;
    }

    public String getUrl() {
        return mWikipediaUrl;
    }
}
