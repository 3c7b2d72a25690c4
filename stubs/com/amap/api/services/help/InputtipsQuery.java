// Stand-in for AMap Search SDK's InputtipsQuery: keyword, city and whether to keep to that city.
package com.amap.api.services.help;

public class InputtipsQuery {
    private final String keyword;
    private final String city;
    private boolean cityLimit;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public String getKeyword() { return keyword; }
    public String getCity() { return city; }
    public boolean getCityLimit() { return cityLimit; }
    public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }
}
