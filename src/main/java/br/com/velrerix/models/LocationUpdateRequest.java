/*
 * Serializable request body for creating or updating a location, with city, state and country sent
 * as resource URI strings. One constructor builds it from a picked Address, another from an
 * existing Location, and setters let callers fill or override individual parts. Zip codes go
 * through TextUtils.toAsciiAlphanumeric both when copied from a Location and in setZipCode, so
 * both paths store the same form.
 */
package br.com.velrerix.models;

import app.location.Address;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import analytics.TextUtils;

public class LocationUpdateRequest implements Serializable {

    private String address;
    @SerializedName("address_complement")
    private String addressComplement;
    @SerializedName("address_number")
    private Integer addressNumber;
    private String city;
    /**
     * Serialized under the key country although it holds a resource URI.
     */
    @SerializedName("country")
    private String countryResourceUri;
    private Integer id;
    @SerializedName("international_city")
    private String internationalCity;
    @SerializedName("international_state")
    private String internationalState;
    @SerializedName("international_zip_code")
    private String internationalZipCode;
    private String neighborhood;
    private String resourceUri;
    private String state;
    @SerializedName("zip_code")
    private String zipCode;

    /**
     * Empty request that callers fill through the setters.
     */
    public LocationUpdateRequest() {
    }

    /**
     * Copies only the address line and the city, state and country URIs. Number, complement,
     * neighbourhood, zip and id stay null.
     */
    public LocationUpdateRequest(Address place) {
        address = place.getAddress();
        city = place.getCityUri();
        state = place.getStateUri();
        countryResourceUri = place.getCountryUri();
    }

    /**
     * Copies the identifying id and resource URI, so the request refers to the existing location.
     * Country and the international fields are not taken from the Location and stay null.
     */
    public LocationUpdateRequest(Location location) {
        id = location.getId();
        address = location.getAddress();
        addressNumber = location.getAddressNumber();
        addressComplement = location.getAddressComplement();
        neighborhood = location.getNeighborhood();
        // Normalised here, as in setZipCode.
        zipCode = TextUtils.toAsciiAlphanumeric(location.getZipCode());
        resourceUri = location.getResourceUri();

        // City and state objects are reduced to their resource URIs and skipped when absent, which
        // leaves those fields null.
        if (location.getCity() != null) city = location.getCity().getResource_uri();
        if (location.getState() != null) state = location.getState().getResourceUri();
    }

    public String getAddress() {
        return address;
    }

    public String getAddressComplement() {
        return addressComplement;
    }

    public Integer getAddressNumber() {
        return addressNumber;
    }

    public String getCity() {
        return city;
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

    public String getNeighborhood() {
        return neighborhood;
    }

    public String getResourceUri() {
        return resourceUri;
    }

    public String getState() {
        return state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setAddressComplement(String addressComplement) {
        this.addressComplement = addressComplement;
    }

    public void setAddressNumber(Integer addressNumber) {
        this.addressNumber = addressNumber;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setInternationalCity(String internationalCity) {
        this.internationalCity = internationalCity;
    }

    public void setInternationalState(String internationalState) {
        this.internationalState = internationalState;
    }

    public void setInternationalZipCode(String internationalZipCode) {
        this.internationalZipCode = internationalZipCode;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Setting a zip code always stores the normalised form, so raw input never reaches the
     * request.
     */
    public void setZipCode(String zipCode) {
        this.zipCode = TextUtils.toAsciiAlphanumeric(zipCode);
    }
}
