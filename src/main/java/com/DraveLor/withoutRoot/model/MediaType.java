/*
 * Kinds of listed files: recordings (VIDEO) and screenshots (IMAGE).
 */
package com.DraveLor.withoutRoot.model;

public enum MediaType {
    VIDEO,
    IMAGE
}
