/*
 * Checks two things about the API models under Robolectric. A request object's toString gives its
 * API path and a version, followed by its data values run together. A response data object
 * survives being written to an Android Parcel and read back. roundTrip writes a model, rewinds the
 * Parcel, rebuilds the model through the public static CREATOR that its class exposes, found by
 * reflection. It then compares the two copies by their Gson JSON. The response samples are read
 * from stubs/api-data.json.
 */
package com.ct.rantu.appreciate.data.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.os.Parcelable;

import com.ct.rantu.appreciate.data.api.model.noah_game_biz.appreciate.game.WeekListRequest;
import com.ct.rantu.appreciate.data.api.model.noah_game_biz.appreciate.game.WeekListResponse;
import com.ct.rantu.appreciate.data.api.model.noah_review.review.GetUserAchievementRequest;
import com.ct.rantu.appreciate.data.api.model.noah_review.review.GetUserAchievementResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Requests print as path, version and values; the response models come back equal through a
 * Parcel.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiModelsTest {

    /**
     * One Gson is used both to turn the stub JSON into models and to serialize models for
     * comparison, so roundTrip checks every serialized field without depending on the models'
     * equals.
     */
    private final Gson gson = new Gson();

    @Test
    public void requestsPrintPathVersionAndValues() {
        WeekListRequest weekList = new WeekListRequest();
        weekList.data.ucid = 7L;
        weekList.data.page.page = 1;
        weekList.data.page.size = 20;
        // The tail 7120 is ucid 7, page 1 and size 20 printed with no separators, so reordering or
        // adding data fields changes this expected string.
        assertEquals("/api/noah_game_biz.appreciate.game.weekList?ver=1.0.37120", weekList.toString());

        GetUserAchievementRequest achievement = new GetUserAchievementRequest();
        // Before ucid is set, the printed value is null, and it is appended straight after the
        // version text.
        assertEquals("/api/noah_review.review.getUserAchievement?ver=1.0.0null", achievement.toString());
        achievement.data.ucid = 5L;
        assertEquals("/api/noah_review.review.getUserAchievement?ver=1.0.05", achievement.toString());
        // The request's data object is Parcelable as well, so it goes through the same round trip.
        roundTrip(achievement.data);
    }

    @Test
    public void responseModelsComeBackEqualThroughAParcel() throws Exception {
        // The path is relative, so it resolves against the working directory the tests run in.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(
                new File("stubs/api-data.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        WeekListResponse.ResponseData week = new WeekListResponse.ResponseData();
        // Takes the first 13 entries of user 10001's week list; get(i) throws if the stub array
        // holds fewer.
        for (int i = 0; i < 13; i++) {
            week.appreciateList.add(gson.fromJson(data.getAsJsonObject("weekList").getAsJsonArray("10001").get(i),
                    WeekListResponse.ResponseDataAppreciatelist.class));
        }
        roundTrip(week);
        JsonObject achievements = data.getAsJsonObject("achievement");
        // Both achievement samples, the 10001 one and the guide one, must round-trip.
        roundTrip(gson.fromJson(achievements.get("10001"), GetUserAchievementResponse.ResponseData.class));
        roundTrip(gson.fromJson(achievements.get("guide"), GetUserAchievementResponse.ResponseData.class));
    }

    private void roundTrip(Parcelable model) {
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // Rewinds to the start before reading; without this, createFromParcel would begin reading
        // after the data just written.
        parcel.setDataPosition(0);
        Object copy = creator(model.getClass()).createFromParcel(parcel);
        // The copy is already built, so the Parcel can be returned to the pool before the
        // assertions run.
        parcel.recycle();
        // assertSame on the class catches a CREATOR that builds some other type, which the JSON
        // comparison alone could miss.
        assertSame(model.getClass(), copy.getClass());
        assertEquals(gson.toJson(model), gson.toJson(copy));
    }

    private static Parcelable.Creator<?> creator(Class<?> type) {
        try {
            // getField sees only public fields, inherited ones included; CREATOR is static, so get
            // takes null as its receiver.
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) type.getField("CREATOR").get(null);
            assertNotNull(creator);
            return creator;
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible CREATOR becomes a test failure that names the class,
            // instead of a reflection exception.
            throw new AssertionError(type + " has no CREATOR", e);
        }
    }
}
