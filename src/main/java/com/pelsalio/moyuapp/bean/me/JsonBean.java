package com.pelsalio.moyuapp.bean.me;

import java.util.List;

/** A province of assets/province.json: its name and cities, each with its areas. */
public class JsonBean {
    private String name;
    private List<City> city;

    public String getName() {
        return name;
    }

    public List<City> getCityList() {
        return city;
    }

    public static class City {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
