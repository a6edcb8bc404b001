// Stand-in for the Places SDK (com.google.android.libraries.places), not the SDK: a text field with no suggestions. Text
// submitted in the form "name@lat,lng" is passed on as the chosen place; other text is reported as an error.
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.List;

public class AutocompleteSupportFragment extends Fragment {

    /** The search field (its callers name it "a"). */
    public EditText a;
    private CharSequence text;
    private PlaceSelectionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        a = new EditText(inflater.getContext());
        a.setSingleLine(true);
        a.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        a.setText(text);
        a.setOnEditorActionListener((v, actionId, event) -> {
            submit(v.getText().toString());
            return true;
        });
        return a;
    }

    /** Fields are not filtered: a place always carries its name and location. */
    public void setPlaceFields(List<Place.Field> fields) {
    }

    /** No suggestions are made, so there is nothing to restrict. */
    public void setCountry(String country) {
    }

    public void setText(CharSequence text) {
        this.text = text;
        if (a != null) a.setText(text);
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    private void submit(String query) {
        if (listener == null) return;
        int at = query.lastIndexOf('@');
        String[] latLng = query.substring(at + 1).split(",");
        try {
            if (at <= 0 || latLng.length != 2) throw new NumberFormatException();
            listener.onPlaceSelected(new Place(query.substring(0, at).trim(),
                    new LatLng(Double.parseDouble(latLng[0].trim()), Double.parseDouble(latLng[1].trim()))));
        } catch (NumberFormatException e) {
            listener.onError(new Status(CommonStatusCodes.ERROR, "No place for \"" + query + "\""));
        }
    }
}
