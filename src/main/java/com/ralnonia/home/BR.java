package com.ralnonia.home;

/** Ids of the data binding variables of the app's layouts (what the data binding compiler generates). */
public class BR {
    /**
     * These ids are the keys given to setVariable. _all (0) is the id that stands for every
     * variable at once.
     */
    public static final int _all = 0;
    public static final int bean = 1;
    public static final int model = 2;
    public static final int userHomePage = 3;
    public static final int viewModel = 4;
    public static final int vm = 5;
}
