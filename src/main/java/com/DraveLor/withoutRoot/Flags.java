package com.DraveLor.withoutRoot;

public class Flags {
    // true once the premium version is bought: no time limit on recordings
    public static boolean timeLimitEnabled;
}
