/*
 * Serializable address that Gson fills from JSON, including city, state and country response
 * objects and coordinates. getFullAddress joins the present parts into one display line.
 * hasLatLong tells whether usable coordinates were received. The only setters are for complement,
 * number, neighbourhood and zip code, which lets callers edit those parts in place.
 */
package br.com.velrerix.models;

import br.com.velrerix.data.network.model.cell.location.CityResponse;
import br.com.velrerix.data.network.model.cell.location.CountryResponse;
import br.com.velrerix.data.network.model.cell.location.StateResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Location implements Serializable {

    private String address;
    @SerializedName("address_complement")
    private String addressComplement;
    @SerializedName("address_number")
    private Integer addressNumber;
    private CityResponse city;
    private CountryResponse country;
    private Integer id;
    @SerializedName("international_city")
    private String internationalCity;
    @SerializedName("international_state")
    private String internationalState;
    @SerializedName("international_zip_code")
    private String internationalZipCode;
    /**
     * Primitive doubles, so a missing key in the JSON leaves 0.
     */
    private double latitude;
    private double longitude;
    private String neighborhood;
    @SerializedName("resource_uri")
    private String resourceUri;
    private StateResponse state;
    @SerializedName("zip_code")
    private String zipCode;

    public String getAddress() {
        return address;
    }

    public String getAddressComplement() {
        return addressComplement;
    }

    public Integer getAddressNumber() {
        return addressNumber;
    }

    public CityResponse getCity() {
        return city;
    }

    public CountryResponse getCountry() {
        return country;
    }

    /**
     * Each optional part is appended only when non-null, in a fixed order: number, neighbourhood,
     * city name, state slug, zip. Commas precede the number, city and zip, and "- " precedes the
     * neighbourhood and state. Rua A, 12, Centro, city X, state SP and zip 01000 give "Rua A, 12-
     * Centro, X- SP, 01000". Complement, country and the international fields are never included.
     */
    public String getFullAddress() {
        String fullAddress = getAddress();

        if (getAddressNumber() != null) {
            fullAddress += ", " + getAddressNumber();
        }
        if (getNeighborhood() != null) {
            fullAddress += "- " + getNeighborhood();
        }
        if (getCity() != null) {
            // The city contributes its name, while the state below contributes its slug.
            fullAddress += ", " + getCity().getName();
        }
        if (getState() != null) {
            fullAddress += "- " + getState().getSlug();
        }
        if (getZipCode() != null) {
            fullAddress += ", " + getZipCode();
        }

        return fullAddress;
    }

    public Integer getId() {
        return id;
    }

    public String getInternationalCity() {
        return internationalCity;
    }

    public String getInternationalState() {
        return internationalState;
    }

    public String getInternationalZipCode() {
        return internationalZipCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public String getResourceUri() {
        return resourceUri;
    }

    public StateResponse getState() {
        return state;
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * Coordinates count as present only when both are non-zero, so a location that Gson left at
     * the default 0 reports none.
     */
    public boolean hasLatLong() {
        return latitude != 0 && longitude != 0;
    }

    public void setAddressComplement(String addressComplement) {
        this.addressComplement = addressComplement;
    }

    public void setAddressNumber(Integer addressNumber) {
        this.addressNumber = addressNumber;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
