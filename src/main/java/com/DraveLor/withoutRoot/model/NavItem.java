/*
 * Holds one navigation drawer title; it is null until setTitle is called.
 */
package com.DraveLor.withoutRoot.model;

public class NavItem {
    private String title;

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String str) {
        this.title = str;
    }
}
