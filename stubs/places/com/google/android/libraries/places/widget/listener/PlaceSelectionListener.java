// Stand-in for the Places SDK (com.google.android.libraries.places), not the SDK: told which place was chosen, or why none was.
package com.google.android.libraries.places.widget.listener;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;

public interface PlaceSelectionListener {

    void onPlaceSelected(Place place);

    void onError(Status status);
}
