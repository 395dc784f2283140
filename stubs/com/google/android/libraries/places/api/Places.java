// Stand-in for the Google Places SDK (not available here): autocomplete and fetch-place answered
// from a data file of places (classpath resource /places/places.json) instead of Google's servers.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class Places {
    private static final String DATA_FILE = "/places/places.json";
    private static final int MAX_PREDICTIONS = 5;

    /**
     * Only checked for null in createClient; the stub sends and verifies the key nowhere, whereas
     * the SDK's requests fail for a key Google rejects.
     */
    private static volatile String apiKey;
    private static List<JSONObject> places;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty");
        }
        apiKey = key;
    }

    public static PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new DataFileClient();
    }

    private static synchronized List<JSONObject> places() throws IOException, JSONException {
        if (places == null) {
            InputStream in = Places.class.getResourceAsStream(DATA_FILE);
            if (in == null) {
                throw new IOException("missing data file " + DATA_FILE);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream stream = in) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = stream.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            JSONArray array = new JSONArray(out.toString(StandardCharsets.UTF_8.name()));
            List<JSONObject> loaded = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                loaded.add(array.getJSONObject(i));
            }
            places = loaded;
        }
        return places;
    }

    private static final class DataFileClient implements PlacesClient {
        /**
         * A place matches when every word of the query starts a word of its name or address.
         * Apostrophes are ignored. Places whose name starts with the whole query come first; a
         * query without words matches none.
         */
        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
                FindAutocompletePredictionsRequest request) {
            // Only the query is read from the request, and the returned task is already complete;
            // the SDK answers from Google's servers and completes its task later.
            String query = request.getQuery() == null ? ""
                    : request.getQuery().trim().toLowerCase(Locale.ROOT).replace("'", "");
            List<AutocompletePrediction> first = new ArrayList<>();
            List<AutocompletePrediction> rest = new ArrayList<>();
            try {
                if (!query.isEmpty()) {
                    String[] queryWords = query.split("[^\\p{L}\\p{N}]+");
                    for (JSONObject place : places()) {
                        String name = place.getString("name");
                        String address = place.getString("address");
                        String text = (name + " " + address).toLowerCase(Locale.ROOT).replace("'", "");
                        List<String> words = Arrays.asList(text.split("[^\\p{L}\\p{N}]+"));
                        if (allStartWords(queryWords, words)) {
                            AutocompletePrediction prediction =
                                    new AutocompletePrediction(place.getString("id"), name, address);
                            boolean nameFirst = name.toLowerCase(Locale.ROOT).replace("'", "").startsWith(query);
                            (nameFirst ? first : rest).add(prediction);
                        }
                    }
                }
            } catch (IOException | JSONException e) {
                return Tasks.forException(e);
            }
            first.addAll(rest);
            return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(
                    new ArrayList<>(first.subList(0, Math.min(MAX_PREDICTIONS, first.size())))));
        }

        private static boolean allStartWords(String[] queryWords, List<String> words) {
            boolean any = false;
            for (String queryWord : queryWords) {
                if (queryWord.isEmpty()) {
                    continue;
                }
                any = true;
                boolean found = false;
                for (String word : words) {
                    if (word.startsWith(queryWord)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    return false;
                }
            }
            return any;
        }

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            try {
                for (JSONObject place : places()) {
                    if (place.getString("id").equals(request.getPlaceId())) {
                        List<Place.Field> fields = request.getPlaceFields();
                        String address = fields.contains(Place.Field.ADDRESS) ? place.getString("address") : null;
                        LatLng latLng = fields.contains(Place.Field.LAT_LNG)
                                ? new LatLng(place.getDouble("lat"), place.getDouble("lng")) : null;
                        return Tasks.forResult(FetchPlaceResponse.newInstance(new Place(address, latLng)));
                    }
                }
            } catch (IOException | JSONException e) {
                return Tasks.forException(e);
            }
            // A plain Exception, like the read and parse errors passed on above; the SDK fails
            // these tasks with an ApiException holding a status code.
            return Tasks.forException(new Exception("NOT_FOUND: no place with id " + request.getPlaceId()));
        }
    }
}
