// Stand-in for Google Maps' LatLng, which the code only names as a task's parameter type.
package com.google.android.gms.maps.model;

public final class LatLng {
}
