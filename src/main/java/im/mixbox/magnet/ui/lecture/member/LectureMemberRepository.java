/*
 * Wraps the member search request for one fixed lecture id. It turns the API callback into a
 * two-method Callback that carries only the error or the list.
 */
package im.mixbox.magnet.ui.lecture.member;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.mixbox.magnet.data.model.lecture.LectureMember;
import im.mixbox.magnet.data.net.LectureMemberApiHelper;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LectureMemberRepository {

    public interface Callback {
        void onFailure(APIError error);
        void onSuccess(List<LectureMember> members);
    }

    private String lectureId;

    public LectureMemberRepository(String lectureId) {
        this.lectureId = lectureId;
    }

    /**
     * keyword, perPage and page pass through unchanged. The activity's search PageHelper supplies
     * the paging values.
     */
    public void searchMembers(String keyword, int perPage, int page,
                              @NonNull final Callback callback) {
        LectureMemberApiHelper.getLectureMemberListWithSearch(lectureId, keyword, perPage, page,
                new APICallback<List<LectureMember>>() {
                    @Override
                    public void failure(@NonNull Call<List<LectureMember>> call,
                                        @NonNull APIError error) {
                        callback.onFailure(error);
                    }

                    @Override
                    public void success(@NonNull Call<List<LectureMember>> call,
                                        @Nullable List<LectureMember> body,
                                        @NonNull Response<List<LectureMember>> response) {
                        // The body may be null per the API callback's annotation and is passed on
                        // unchanged, so onSuccess must accept null.
                        callback.onSuccess(body);
                    }
                });
    }
}
