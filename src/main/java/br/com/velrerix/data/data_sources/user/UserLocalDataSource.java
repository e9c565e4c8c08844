/*
 * Declares storage for the user session: saveUserSession writes a token and a long id together,
 * and the two are read back separately.
 */
package br.com.velrerix.data.data_sources.user;

public interface UserLocalDataSource {

    String getUserToken();

    void saveUserSession(String token, long id);

    long getUserId();

}
