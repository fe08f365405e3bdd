/*
 * Retrofit interface whose getThemes call fetches the themes endpoint as Main.
 */
package app.update.network;

import com.prisazo.truename.callertheme.model.Main;

import retrofit2.Call;
import retrofit2.http.GET;

/** The themes API. */
public interface ApiService {
    @GET("themes")
    Call<Main> getThemes();
}
