/*
 * Declares the app's HTTP API as a Retrofit service interface, one method per server call, with
 * paths resolved against the base URL the Retrofit instance is built with. A method only builds a
 * Call; nothing goes over the network until the caller runs execute or enqueue, and each Call runs
 * once. Requests use URL-encoded form fields, multipart parts or a @Body object passed through the
 * configured converter, which also turns responses into the app.util types. The interface holds no
 * state, and where a method declares an Authorization header the caller supplies the token on each
 * call.
 */
package com.example.flashbook.data.api;

import java.util.List;
import java.util.Map;

import app.util.AllCardsResponse;
import app.util.AllUsersResponse;
import app.util.ApiListResponse;
import app.util.ApiResponse2;
import app.util.ApiResponse3;
import app.util.ApiResponse4;
import app.util.ApiResult;
import app.util.AppInfoData;
import app.util.CardSetResponse;
import app.util.CategoriesPage;
import app.util.CourseHomeworkPage;
import app.util.CourseSectionsPage;
import app.util.CoursesPage;
import app.util.CustomAdsPage;
import app.util.DataResponse;
import app.util.DeviceCheckResponse;
import app.util.DiscussionListResponse;
import app.util.EditPostResponse;
import app.util.FawryPaymentResponse;
import app.util.GeneralResponse;
import app.util.GroupIdsRequest;
import app.util.GroupMembersPage;
import app.util.GroupResponse;
import app.util.GroupsPage;
import app.util.HomeworkItemData;
import app.util.HomeworkSubmissionsPage;
import app.util.ListResponse;
import app.util.LogoutResponse;
import app.util.NotificationsPage;
import app.util.PaymentRequest;
import app.util.PendingRequestsPage;
import app.util.DeviceInfo;
import app.util.ProfileData;
import app.util.ProfilePdfPage;
import app.util.RatingsResponse;
import app.util.ReactedPostData;
import app.util.RevisionResultsPage;
import app.util.SectionOrderRequest;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface ApiServices
{

    /**
     * The PaymentRequest goes as the request body through the converter, and a null request
     * throws. The path lacks the api/ prefix most methods here use, and no Authorization parameter
     * is declared.
     */
    @Headers("Accept: application/json")
    @POST("ECommerceWeb/Fawry/payments/charge")
    Call<FawryPaymentResponse> fawryDone(@Body PaymentRequest request);


    /**
     * group_id goes in the query string, while the card texts and both images go in the multipart
     * body. The two unnamed MultipartBody.Part values must carry their own form-data names, since
     * Retrofit adds none. If every part is null, the body has no parts and OkHttp refuses to build
     * it.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("api/groups/posts/add")
    Call<GeneralResponse> AddGroupPost(@Query("group_id") String group_id, @Header("Authorization") String authorization, @Part("front_text") RequestBody front_text, @Part("back_text") RequestBody back_text, @Part MultipartBody.Part front, @Part MultipartBody.Part back);


    /**
     * Posts to the same subcategories/create path as AddFavouriteGroupPost, without the group_id
     * part. place and category_id travel as text parts beside the card texts, and either image
     * part may be null to leave it out.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("api/subcategories/create")
    Call<ApiResult> AddFavouritePost(@Part("place") RequestBody place, @Part("category_id") RequestBody category_id, @Header("Authorization") String authorization, @Part("front_text") RequestBody front_text, @Part("back_text") RequestBody back_text, @Part MultipartBody.Part front, @Part MultipartBody.Part back);


    /**
     * Same request as AddFavouritePost with an extra group_id text part. Both return ApiResult
     * rather than GeneralResponse.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("api/subcategories/create")
    Call<ApiResult> AddFavouriteGroupPost(@Part("place") RequestBody place, @Part("group_id") RequestBody group_id, @Part("category_id") RequestBody category_id, @Header("Authorization") String authorization, @Part("front_text") RequestBody front_text, @Part("back_text") RequestBody back_text, @Part MultipartBody.Part front, @Part MultipartBody.Part back);

    /**
     * Retrofit URL-encodes form values, so names with spaces or non-ASCII text need no escaping by
     * the caller. A null privacy drops that field instead of sending an empty one.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/categories/create")
    Call<GeneralResponse> AddCategory(@Field("place") String place,
                                      @Field("name") String name
            ,
                                      @Field("privacy") String privacy,
                                      @Header("Authorization") String authorization);

    /**
     * All three values travel as strings. For example, title "Week 1" with num_of_days "7" and
     * num_of_cards "20" becomes the form body title=Week+1&num_of_days=7&num_of_cards=20.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/profile/revisions/add")
    Call<GeneralResponse> AddRevisions(@Header("Authorization") String authorization,
                                       @Field("title") String title,
                                       @Field("num_of_days") String num_of_days,
                                       @Field("num_of_cards") String num_of_cards);

    /**
     * Links an existing post to a category by sending post_id and category_id together.
     * AddSubGroupCategory is the group form of the same path.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/subcategories/add")
    Call<GeneralResponse> AddSubCategory(@Field("place") String place,
                                         @Field("category_id") String category_id,
                                         @Field("post_id") String post_id,
                                         @Field("privacy") String privacy,
                                         @Header("Authorization") String authorization);

    /**
     * Same fields as AddSubCategory plus group_id, posted to the same subcategories/add path.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/subcategories/add")
    Call<GeneralResponse> AddSubGroupCategory(@Field("place") String place,
                                              @Field("group_id") String group_id,
                                              @Field("category_id") String category_id,
                                              @Field("post_id") String post_id,
                                              @Field("privacy") String privacy,
                                              @Header("Authorization") String authorization);

    /**
     * Creates a personal card. status is a text part next to the two texts, and the response type
     * is ApiResult, as with the favourite-post calls, not GeneralResponse.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("api/posts/create")
    Call<ApiResult> AddPost(
            @Header("Authorization") String authorization,
            @Part("front_text") RequestBody front_text,
                                           @Part("back_text") RequestBody back_text,
                                           @Part("status") RequestBody status,
                                           @Part MultipartBody.Part front,
                                           @Part MultipartBody.Part back);

    /**
     * The response is typed as Object, so the converter decides the runtime shape and callers must
     * inspect it themselves. No Accept header is set on this GET.
     */
    @GET("api/profile/revisions")
    Call< Object> AllRevisions(@Header("Authorization") String authorization);


    /**
     * group_status and is_course are text parts, so the caller turns their values into RequestBody
     * before the call. The image part is optional. editGroups sends the same parts plus group_id.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("api/groups/create")
    Call<GroupResponse> CreateGroups(@Header("Authorization") String authorization,
                                     @Part("group_status") RequestBody group_status,
                                     @Part("name") RequestBody name,
                                     @Part("is_course") RequestBody is_course,
                                     @Part("description") RequestBody description,
                                     @Part MultipartBody.Part image
    );

    @Headers("Accept: application/json")
    @POST("api/groups/posts/delete")
    Call<GeneralResponse> DeketeGroupPost(
            @Query("post_id") int post_id,
            @Query("group_id") int group_id,
            @Header("Authorization") String authorization);

    /**
     * category_ids is one form value, so a list of several ids has to be joined into that single
     * string before the call.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/categories/delete")
    Call<GeneralResponse> DeleteCategory(@Field("place") String place,
                                         @Field("category_ids") String category_ids,
                                         @Header("Authorization") String authorization);

/**
 * Group form of DeleteCategory on the same path: group_id is added as a form field beside place
 * and category_ids.
 */
@FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/categories/delete")
    Call<GeneralResponse> DeleteGroupCategory(@Field("place") String place,
                                              @Field("group_id") String group_id,
                                              @Field("category_ids") String category_ids,
                                              @Header("Authorization") String authorization);


    /**
     * Only post_id in the query and the Authorization header are sent. The POST itself goes with
     * an empty body.
     */
    @Headers("Accept: application/json")
    @POST("api/posts/delete")
    Call<GeneralResponse> DeletePost(
                                     @Query("post_id") int post_id,
                                     @Header("Authorization") String authorization);

    /**
     * Removes a post from a category by post_id and place. DeleteSubGroupCategory is the same call
     * with group_id.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/subcategories/delete")
    Call<GeneralResponse> DeleteSubCategory(@Field("place") String place,
                                            @Field("post_id") String post_id,
                                            @Header("Authorization") String authorization);
    /**
     * Same path and fields as DeleteSubCategory plus group_id.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/subcategories/delete")
    Call<GeneralResponse> DeleteSubGroupCategory(@Field("place") String place,
                                                 @Field("group_id") String group_id,
                                                 @Field("post_id") String post_id,
                                                 @Header("Authorization") String authorization);

    /**
     * Renames or re-scopes a category: name and privacy are sent with the category_id, and any
     * null field is left out of the form.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/categories/edit")
    Call<GeneralResponse> EditCategory(@Field("place") String place,
                                       @Field("name") String name,
                                       @Field("category_id") String category_id,
                                       @Field("privacy") String privacy,
                                       @Header("Authorization") String authorization);

    /**
     * Group form of EditCategory, adding group_id to the same five-field form.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/categories/edit")
    Call<GeneralResponse> EditGroupCategory(@Field("place") String place,
                                            @Field("group_id") String group_id,
                                            @Field("name") String name,
                                            @Field("category_id") String category_id,
                                            @Field("privacy") String privacy,
                                            @Header("Authorization") String authorization);

    /**
     * post_id is a query value while everything else is multipart. front and back are text parts,
     * distinct from the front_file and back_file file parts, and a null in any of them drops only
     * that part.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("api/posts/edit")
    Call<EditPostResponse> EditGroupPost(
            @Query("post_id") int post_id,
                                         @Part("place") RequestBody place,
                                         @Part("group_id") RequestBody group_id,
                                         @Header("Authorization") String authorization,
                                         @Part("front_text") RequestBody front_text,
                                         @Part("back_text") RequestBody back_text,
                                         @Part("front") RequestBody front,
                                         @Part("back") RequestBody back,
                                         @Part("status") RequestBody status,
                                         @Part MultipartBody.Part front_file,
                                         @Part MultipartBody.Part back_file);

    /**
     * Same as EditGroupPost without the group_id part. It returns EditPostResponse rather than
     * GeneralResponse.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("api/posts/edit")
    Call<EditPostResponse> EditPost(
            @Query("post_id") int post_id,
            @Part("place") RequestBody place,
                                    @Header("Authorization") String authorization,
                                    @Part("front_text") RequestBody front_text,
                                    @Part("back_text") RequestBody back_text,
                                    @Part("front") RequestBody front,
                                    @Part("back") RequestBody back,
                                    @Part("status") RequestBody status,
                                    @Part MultipartBody.Part front_file,
                                    @Part MultipartBody.Part back_file);

    /**
     * Each EditProfile method posts to api/profile/edit with only the parts or fields for one
     * setting. Here the single part is the image, so a null image1 leaves the multipart body empty
     * and the request cannot be built.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("api/profile/edit")
    Call<DeviceCheckResponse> EditProfileImage(
            @Header("Authorization") String authorization
            , @Part MultipartBody.Part image1);

    /**
     * The password is sent as a multipart text part, not a form field, on the shared profile edit
     * path.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("api/profile/edit")
    Call<DeviceCheckResponse> EditProfilePassword(
            @Header("Authorization") String authorization
            , @Part("password") RequestBody password);

    /**
     * Sends the bio text as the only part.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("api/profile/edit")
    Call<DeviceCheckResponse> EditProfileDescription(
            @Header("Authorization") String authorization
            , @Part("bio") RequestBody bio);



    /**
     * Sends mobile together with mob_privacy, so one call sets both. A null in either drops just
     * that part.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("api/profile/edit")
    Call<DeviceCheckResponse> EditProfilePhone(
            @Header("Authorization") String authorization
            , @Part("mob_privacy") RequestBody mob_privacy
            , @Part("mobile") RequestBody mobile);



    /**
     * Pairs email with email_privacy in one multipart request, with the same null rule as
     * EditProfilePhone.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("api/profile/edit")
    Call<DeviceCheckResponse> EditProfileEmail(
            @Header("Authorization") String authorization
            , @Part("email") RequestBody email
            , @Part("email_privacy") RequestBody email_privacy);


    /**
     * Sends university as the only text part on the shared edit path.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("api/profile/edit")
    Call<DeviceCheckResponse> EditProfileUniversity(
            @Header("Authorization") String authorization
            , @Part("university") RequestBody university);


    /**
     * Unlike the multipart edits above, the language and name edits use URL-encoded forms on the
     * same path.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/profile/edit")
    Call<DeviceCheckResponse> EditProfileLang(@Header("Authorization") String authorization,
                                              @Field("lang") String lang);

    /**
     * Form body with the single name field.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/profile/edit")
    Call<DeviceCheckResponse> EditProfileName(@Header("Authorization") String authorization,
                                              @Field("name") String name);

    /**
     * Form variant carrying only username.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/profile/edit")
    Call<DeviceCheckResponse> EditProfileUsername(@Header("Authorization") String authorization,
                                                  @Field("username") String username);


    /**
     * The cover image is the only part, so it must be non-null for the multipart request to build.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("api/profile/edit")
    Call<DeviceCheckResponse> EditProfileCover(
            @Header("Authorization") String authorization
            , @Part MultipartBody.Part cover);


    /**
     * As a String, a null profile_id is dropped from the query. What remains is a POST carrying
     * only the Authorization header and an empty body.
     */
    @Headers("Accept: application/json")
    @POST("api/profile/follow")
    Call<GeneralResponse> FollowProfile(
            @Query("profile_id") String profile_id
            , @Header("Authorization") String authorization);


    /**
     * group_id goes in the query string and the body is empty, as with FollowProfile.
     */
    @Headers("Accept: application/json")
    @POST("api/groups/join")
    Call<GeneralResponse> JoinGroups(
            @Query("group_id") String group_id
            , @Header("Authorization") String authorization);

    //Like Post
    @Headers("Accept: application/json")
    @POST("api/posts/like")
    Call<GeneralResponse> LikePost(
            @Query("post_id") int post_id
            , @Header("Authorization") String authorization);

    //Like Group Post
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/posts/like")
    Call<GeneralResponse> LikePost2(
            @Query("post_id") int post_id
            , @Field("group_id") String group_id
            , @Header("Authorization") String authorization);


    /**
     * Carries the Cookie header from the annotation on every call in place of the Accept header
     * most calls use. No Authorization is needed. The device address goes in mac_addr beside
     * email, password and lang, and the response type is shared with Register and socialLogin.
     */
    @Headers("Cookie: sessionid=sessionid; token=token")
    @FormUrlEncoded
    @POST("api/auth/login")
    Call<DeviceCheckResponse> Login(
            @Field("email") String email,
            @Field("mac_addr") String mac_addr
            , @Field("password") String password,
            @Field("lang") String lang
    );


    /**
     * Same path and the same four fields as ManageMembers.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/groups/members/manage")
    Call<GeneralResponse> ManageAddMembers(@Header("Authorization") String authorization,
                                           @Field("group_id") String group_id,
                                           @Field("user_id") String user_id,
                                           @Field("member_status") String member_status);

    /**
     * Adds a moderator by sending group_id and user_id as form fields.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/groups/moderators/add")
    Call<GeneralResponse> ManageMederators(@Header("Authorization") String authorization,
                                           @Field("group_id") String group_id,
                                           @Field("user_id") String user_id);


    /**
     * The action applied to the user is carried only by the member_status value sent with group_id
     * and user_id.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/groups/members/manage")
    Call<GeneralResponse> ManageMembers(@Header("Authorization") String authorization,
                                        @Field("group_id") String group_id,
                                        @Field("user_id") String user_id,
                                        @Field("member_status") String member_status);

    /**
     * Answers a group invite: notification_id and group_id identify it, and accept carries the
     * answer as a string.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/groups/invite/manage")
    Call<GeneralResponse> ManageNotifictionInvites(@Header("Authorization") String authorization,
                                                   @Field("notification_id") String notification_id,
                                                   @Field("accept") String accept,
                                                   @Field("group_id") String group_id);


    /**
     * Only the group id is sent, as a path segment, with no Authorization parameter, no query and
     * an empty body. A null group_id throws while the request is built.
     */
    @Headers("Accept: application/json")
    @POST("api/groups/{group_id}/pending-requests/approve")
    Call<GeneralResponse> ManagePendingApproveAllRequests(
            @Path("group_id") String group_id);


    /**
     * user_ids is one string, so several users must be joined into it before the call.
     * member_status applies to all of them.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/groups/pending-requests/manage")
    Call<GeneralResponse> ManagePendingRequests(@Header("Authorization") String authorization,
                                                @Field("group_id") String group_id,
                                                @Field("user_ids") String user_ids,
                                                @Field("member_status") String member_status);

    /**
     * Registration form: mac_addr, identity and contact fields, password and password_confirmation
     * all travel as plain strings, with lang as in Login.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/auth/register")
    Call<DeviceCheckResponse> Register(
            @Field("mac_addr") String mac_addr,
            @Field("name") String name,
            @Field("gender") String gender,
            @Field("mobile") String mobile,
            @Field("email") String email,
            @Field("password") String password,
            @Field("password_confirmation") String password_confirmation,
            @Field("lang") String lang
    );

    //Report Post
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/posts/reports")
    Call<GeneralResponse> ReportPost(@Query("post_id") int post_id,
                                     @Field("description") String description,
                                     @Header("Authorization") String authorization);


    /**
     * Lists question bank fields; only the Authorization header is sent.
     */
    @GET("api/fields")
    Call<ApiListResponse> getQuestionsBankData(@Header("Authorization") String authorization);

    /**
     * Uses a separate /search path rather than a query on api/fields. A null search_text leaves
     * only the Authorization header.
     */
    @GET("api/fields/search")
    Call<ApiListResponse> getQuestionsBankDataWithSearch(@Header("Authorization") String authorization, @Query("search_text") String search_text);

    /**
     * The path has no api/ prefix, so it resolves directly under the base URL. It sends no header
     * or parameters.
     */
    @GET("redirect-link")
    Call<GeneralResponse> getUrl();

    /**
     * Fetches the package list with no parameters or Authorization header.
     */
    @GET("api/quotas")
    Call<ListResponse> getPackagesDetailsList();

    /**
     * place and place_id choose whose categories are listed. A null place_id is dropped from the
     * query string.
     */
    @GET("api/categories")
    Call<CategoriesPage> getAllCategory(@Query("place") String place,
                                        @Query("place_id") String place_id,
                                        @Header("Authorization") String authorization);

    /**
     * page is a primitive int and is always sent, e.g. page=1.
     */
    @GET("api/notifications")
    Call<NotificationsPage> getAllNotifications(@Query("page") int page,
                                                @Header("Authorization") String authorization);

    /**
     * Same endpoint as getAllNotifications with search_text added. A null search_text makes it the
     * plain listing request.
     */
    @GET("api/notifications")
    Call<NotificationsPage> getAllNotificationsWithSearch(@Query("page") int page, @Query("search_text") String search_text,
                                                          @Header("Authorization") String authorization);


    /**
     * A POST used to read a feed page. The DeviceInfo body goes through the converter, page goes
     * in the query string, and the annotation adds a literal request header named withCredentials
     * with value true.
     */
    @Headers("withCredentials: true")
    @POST("api/posts")
    Call<AllCardsResponse> getAllPosts(@Body DeviceInfo request,
                                       @Header("Authorization") String authorization,
                                       @Query("page") int page);


    /**
     * page, place, place_id and category_id are all query values, and null strings are dropped.
     * For example, page 2 with a null place_id yields only page, place and category_id in the URL.
     */
    @GET("api/subcategories")
    Call<AllCardsResponse> getAllSubCategory(@Query("page") int page,
                                             @Query("place") String place,
                                             @Query("place_id") String place_id,
                                             @Query("category_id") String category_id,
                                             @Header("Authorization") String authorization);


    /**
     * Paged user listing. getAllUserBySearch adds search_text on the same path.
     */
    @GET("api/users")
    Call<AllUsersResponse> getAllUser(@Header("Authorization") String authorization, @Query("page") int page);

    /**
     * With search_text null, this sends the same request as getAllUser.
     */
    @GET("api/users")
    Call<AllUsersResponse> getAllUserBySearch(@Header("Authorization") String authorization, @Query("page") int page, @Query("search_text") String search_text);


    /**
     * DELETE with the user id in the path and no Authorization parameter. A null userId throws
     * while building the request.
     */
    @DELETE("api/users/{userId}")
    Call<GeneralResponse> deleteUser(@Path("userId") String userId);

    /**
     * Uses boxed Integer fields, so a null num_of_cards, all_cards or timer_count is left out of
     * the form. The primitive int fields elsewhere, such as discount in addPdfCategory, are always
     * sent.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/profile/revision/settings/edit")
    Call<GeneralResponse> getEditSetting(@Header("Authorization") String authorization,
                                         @Field("num_of_cards") Integer num_of_cards,
                                         @Field("all_cards") Integer all_cards,
                                         @Field("timer_count") Integer timer_count,
                                         @Field("unit") String unit,
                                         @Field("sent_at") String sent_at);


    /**
     * Paged member list for one group. getSearchMembers adds search_text on the same path.
     */
    @GET("api/groups/members")
    Call<GroupMembersPage> getMembers(@Header("Authorization") String authorization, @Query("group_id") String group_id, @Query("page") int page);

    /**
     * Returns the new-notification count wrapped in GeneralResponse.
     */
    @GET("api/notifications/new/count")
    Call<GeneralResponse> getNotificationNumberData(@Header("Authorization") String authorization);

    /**
     * Combines page, user_id and notification_id in the query. Null user_id or notification_id
     * values are dropped.
     */
    @GET("api/profile/show")
    Call<ProfileData> getProfileData(@Query("page") int page,
                                     @Query("user_id") String user_id,
                                     @Query("notification_id") String notification_id,
                                     @Header("Authorization") String authorization);

    /**
     * Loads one post by post_id, with notification_id optional in the query.
     */
    @GET("api/posts/show")
    Call<ReactedPostData> getReactedPost(@Query("post_id") String post_id,
                                         @Query("notification_id") String notification_id,
                                         @Header("Authorization") String authorization);


    /**
     * Same path as getMembers with search_text between group_id and page.
     */
    @GET("api/groups/members")
    Call<GroupMembersPage> getSearchMembers(@Header("Authorization") String authorization, @Query("group_id") String group_id, @Query("search_text") String search_text, @Query("page") int page);

    /**
     * Search form of getUsersReqested on the same pending-requests path.
     */
    @GET("api/groups/pending-requests")
    Call<PendingRequestsPage> getSearchUsersReqested(@Header("Authorization") String authorization, @Query("group_id") String group_id, @Query("search_text") String search_text, @Query("page") int page);

    /**
     * Reads notification settings into ApiResponse3 using only the Authorization header.
     */
    @GET("api/notifications/settings")
    Call<ApiResponse3> getSetting(@Header("Authorization") String authorization);


    /**
     * Paged pending join requests for one group.
     */
    @GET("api/groups/pending-requests")
    Call<PendingRequestsPage> getUsersReqested(@Header("Authorization") String authorization, @Query("group_id") String group_id, @Query("page") int page);


    /**
     * Groups of one user. A null user_id drops that query value.
     */
    @GET("api/groups")
    Call<GroupsPage> getgroups(@Header("Authorization") String authorization, @Query("user_id") String user_id, @Query("page") int page);

    /**
     * Public groups, paged. getpublicgroupsWithSearch adds search_text on the same path.
     */
    @GET("api/groups/public")
    Call<GroupsPage> getpublicgroups(@Header("Authorization") String authorization, @Query("page") int page);

    /**
     * A null search_text gives the same request as getpublicgroups.
     */
    @GET("api/groups/public")
    Call<GroupsPage> getpublicgroupsWithSearch(@Header("Authorization") String authorization, @Query("search_text") String search_text, @Query("page") int page);

    /**
     * Group form of AddCategory on api/categories/create, adding group_id beside place, name and
     * privacy.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/categories/create")
    Call<GeneralResponse> AddGroupCategory(
            @Field("place") String place,
            @Field("group_id") String group_id,
            @Field("name") String name,
            @Field("privacy") String privacy, @Header("Authorization") String authorization);

    /**
     * discount is a primitive int and is always sent, e.g. discount=0 when the caller passes zero.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/groups/pdf-categories/create")
    Call<GeneralResponse> addPdfCategory(
            @Header("Authorization") String authorization,
            @Field("group_id") String group_id,
            @Field("title") String title,
            @Field("description") String description,
            @Field("discount") int discount
    );

    /**
     * Deletes one PDF category by pdfcat_id within the group.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/groups/pdf-categories/delete")
    Call<GeneralResponse> deletSelectedPdfCategory(
            @Header("Authorization") String authorization,
            @Field("group_id") String group_id,
            @Field("pdfcat_id") String pdfcat_id);

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/groups/pdf-categories/pdf-files/delete")
    Call<GeneralResponse> deletSelectedPdfitem(

            @Header("Authorization") String authorization,
            @Field("group_id") String group_id,
            @Field("pdfcat_id") int file_id,
            @Field("file_id") String file);

    /**
     * Multipart edit of a PDF file. The ids, title, description and price are text parts, and the
     * file part may be null to leave the stored file unchanged on the request side.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("api/groups/pdf-categories/pdf-files/edit")
    Call<GeneralResponse> updateSelectedPdfitem(
            @Header("Authorization") String authorization,
            @Part("group_id") RequestBody group_id,
            @Part("file_id") RequestBody file_id,
            @Part("pdfcat_id") RequestBody pdfcat_id,
            @Part("title") RequestBody title,
            @Part("description") RequestBody description,
            @Part("price") RequestBody price,
            @Part MultipartBody.Part file

    );

    /**
     * Response typed as Object, as with getAllPdf, so callers read the converted structure without
     * a fixed model.
     */
    @GET("api/groups/pdf-categories")
    Call<Object> getAllPdfCategory(
            @Header("Authorization") String authorization,
            @Query("group_id") String group_id

    );

    /**
     * pdfcat_id is a primitive int and is always in the query string together with group_id.
     */
    @GET("api/groups/pdf-categories/pdf-files")
    Call<Object> getAllPdf(
            @Header("Authorization") String authorization,
            @Query("group_id") String group_id,
            @Query("pdfcat_id") int pdfcat_id

    );

    /**
     * Same parts as updateSelectedPdfitem minus file_id, posted to the create path.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("api/groups/pdf-categories/pdf-files/create")
    Call<GeneralResponse> addNewPdfitem(            @Header("Authorization") String authorization,
                                                    @Part("group_id") RequestBody group_id,
                                                    @Part("pdfcat_id") RequestBody pdfcat_id,
                                                    @Part("title") RequestBody title,
                                                    @Part("description") RequestBody description,
                                                    @Part("price") RequestBody price,

                                                    @Part MultipartBody.Part file);


    /**
     * Form edit of a PDF category. discount is a primitive int, so it is always written.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/groups/pdf-categories/edit")
    Call<GeneralResponse> updatePdfCategory(
            @Header("Authorization") String authorization,

            @Field("group_id") String group_id,
                                            @Field("pdfcat_id") String pdfcat_id,
                                            @Field("title") String title,
                                            @Field("description") String description,
                                            @Field("discount") int discount
    );

    /**
     * Same parts as CreateGroups plus group_id, with the optional image part last.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("api/groups/edit")
    Call<GroupResponse> editGroups(
            @Header("Authorization") String authorization,
            @Part("group_status") RequestBody group_status,

            @Part("group_id") RequestBody group_id,
            @Part("name") RequestBody name,
            @Part("is_course") RequestBody is_course,
            @Part("description") RequestBody description,
            @Part MultipartBody.Part image

    );

    /**
     * Deletes a group identified by the group_id form field.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/groups/delete")
    Call<GeneralResponse> deleteGroup(
            @Header("Authorization") String authorization,
            @Field("group_id") String group_id);


    /**
     * status is a primitive int, so the toggle always sends a value, e.g. status=1 or status=0.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/notifications/status")
    Call<GeneralResponse> notificationSettingToggle(
            @Header("Authorization") String authorization,
            @Field("status") int status);

    /**
     * category_id is an int here and always sent. place and group_id are strings and dropped when
     * null.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/categories/share-from-group")
    Call<GeneralResponse> shareFromGroupCategories(
            @Header("Authorization") String authorization,
            @Field("place") String place, @Field("category_id") int category_id, @Field("group_id") String group_id);

    /**
     * Same share-from-group path as shareFromGroupCategories, but without group_id and with
     * category_id as a String.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/categories/share-from-group")
    Call<GeneralResponse> shareFromProfileCategories(
            @Header("Authorization") String authorization,

            @Field("place") String place, @Field("category_id") String category_id);


    /**
     * The parameter named imei is sent as the mac_addr field, as in Login and Register. Like
     * Login, it carries the annotation's Cookie header and no Authorization.
     */
    @FormUrlEncoded
    @Headers("Cookie: sessionid=sessionid; token=token")
    @POST("api/auth/social-login")
    Call<DeviceCheckResponse> socialLogin(
            @Field("mac_addr") String imei,
            @Field("email") String email, @Field("type") String type, @Field("name") String name,
            @Field("social_id") String socialId,
            @Field("lang") String lang);


    /**
     * Both ids are path segments and must be non-null.
     */
    @GET("api/courses/{course_id}/{lecture_id}")
    Call<GeneralResponse> getVideoMp4(@Path("course_id") String course_id, @Path("lecture_id") String lecture_id);


    /**
     * Paged list of pending invites for a group. The BySearch form adds search_text.
     */
    @GET("api/groups/invites")
    Call<DataResponse> users_to_cancel_invite(@Header("Authorization") String authorization, @Query("group_id") String group_id, @Query("page") int page);

    /**
     * Same path as users_to_cancel_invite. A null search_text makes the two requests identical.
     */
    @GET("api/groups/invites")
    Call<DataResponse> users_to_cancel_inviteBySearch(@Header("Authorization") String authorization, @Query("group_id") String group_id, @Query("page") int page, @Query("search_text") String search_text);

    /**
     * Paged list of users who can be invited to the group.
     */
    @GET("api/groups/users-to-invite")
    Call<DataResponse> users_to_invite(@Header("Authorization") String authorization, @Query("group_id") String group_id, @Query("page") int page);

    /**
     * Search form of users_to_invite, adding search_text as a query value.
     */
    @GET("api/groups/users-to-invite")
    Call<DataResponse> users_to_inviteBySearch(@Header("Authorization") String authorization, @Query("group_id") String group_id, @Query("page") int page, @Query("search_text") String search_text);


    /**
     * Sends platform and version as form fields. This call is itself resolved against the base URL
     * the Retrofit instance was already built with.
     */
    @Headers("Accept: application/json")
    @POST("api/baseurl")
    @FormUrlEncoded
    Call<GeneralResponse> getBaseUrl(@Field("platform") String platform, @Field("version") String version);

    @GET("api/download_homework_mcq_excel_example")
    @Streaming
    Call<ResponseBody> checkout();


    /**
     * Lists custom ads with no parameters or headers.
     */
    @GET("api/ads")
    Call<CustomAdsPage> getAllCustomAds();

    /**
     * Sends only ad_id as a form field, with no Authorization parameter.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/ads/clicks/manage")
    Call<GeneralResponse> customAdActionPutIn(
            @Field("ad_id") String ad_id);


    /**
     * Static page data, requested with the Authorization header.
     */
    @GET("api/static-pages")
    Call<AppInfoData> getAppInfoData(@Header("Authorization") String authorization);

    /**
     * Only the course id, as a path segment, is sent, and the POST body is empty.
     */
    @Headers("Accept: application/json")
    @POST("api/courses/{courseId}/toggle-cart-course")
    Call<GeneralResponse> addAndRemoveCourseFromMyCart(@Path("courseId") String courseId);

    /**
     * page leads and the token comes last here, while the search variant below takes the token
     * first and page last. Positional calls must follow each signature.
     */
    @GET("api/courses")
    Call<CoursesPage> getMyCoursesOrCartsOrCreatorData(
            @Query("page") int page,
            @Query("user_id") String userId,
            @Query("type") String type,
            @Header("Authorization") String token
    );

    /**
     * Search form of getMyCoursesOrCartsOrCreatorData. A null searchText drops that query value.
     */
    @GET("api/courses")
    Call<CoursesPage> getMyCousesOrCartsOrCreatorWithSearch(
            @Header("Authorization") String token,
            @Query("user_id") String userId,
            @Query("type") String type,
            @Query("search_text") String searchText,
            @Query("page") int page
    );

    /**
     * Filters by group_id and type on the same api/courses path, with search_text added.
     */
    @GET("api/courses")
    Call<CoursesPage> getAllCousesWithSearch(
            @Header("Authorization") String token,
            @Query("group_id") String groupId,
            @Query("type") String type,
            @Query("search_text") String searchText,
            @Query("page") int page
    );

    /**
     * Group-based listing on api/courses. Its parameter order matches
     * getMyCoursesOrCartsOrCreatorData, not getAllCousesWithSearch.
     */
    @GET("api/courses")
    Call<CoursesPage> getAllCoursesData(
            @Query("page") int page,
            @Query("group_id") String groupId,
            @Query("type") String type,
            @Header("Authorization") String token
    );

    /**
     * The first of two createCourseMcqHomework overloads on one path. It sends a caller-built
     * RequestBody as the whole body, so the content type is whatever that body declares.
     */
    @Headers("Accept: application/json")
    @POST("api/courses/{courseId}")
    Call<GeneralResponse> createCourseMcqHomework(@Path("courseId") String courseId,
                                                  @Body RequestBody body);


    /**
     * Multipart overload: videolink plus every map entry becomes a named part. A null map, or a
     * null key or value inside it, throws when the request is built.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("api/courses/{courseId}")
    Call<GeneralResponse> createCourseMcqHomework(@Path("courseId") String courseId,
                                                  @Part("videolink") RequestBody videoLink,

                                                  @PartMap Map<String, RequestBody> data);

    /**
     * Adds a student by email as a form field.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/courses/{courseId}/students")
    Call<GeneralResponse> couseAddStudent(@Path("courseId") String courseId,
                                          @Field("email") String email);
/////////////////////////////////////////////////////////////////--Start Create Course--///////////////////////////////////////////////////////////////////////////////

    @Headers("Accept: application/json")
    @Multipart
    @POST("api/courses")
    Call<GeneralResponse> creatCourse(@Part("title") RequestBody title, @Part("tags") RequestBody tags,
                                      @Part("description") RequestBody description, @Part("whatsapp") RequestBody whatsapp,
                                      @Part("telegram") RequestBody telegram, @Part("price") RequestBody price,
                                      @Part("preview_link") RequestBody previewLink, @Part("discount") RequestBody discount,
                                      @Part("stored_in") RequestBody storedIn, @Part("currency") RequestBody currency,
                                      @Part("language") RequestBody language, @Part("discount_due") RequestBody discountDue,
                                      @Part MultipartBody.Part image, @Part MultipartBody.Part file
    );

    /**
     * Fetches a course by id into ApiResponse4.
     */
    @GET("api/courses/{courseId}")
    Call<ApiResponse4> getCourseInfo(@Path("courseId") String course_id);


    /**
     * DELETE on the course path, with a non-null courseId required.
     */
    @DELETE("api/courses/{courseId}")
    Call<GeneralResponse> courseDelete(@Path("courseId") String course_id);

    // _method lets the server handle this multipart POST as another HTTP method
    @Headers("Accept: application/json")
    @Multipart
    @POST("api/courses/{courseId}")
    Call<GeneralResponse> editCourse(
            @Path("courseId") String courseId,
            @Query("_method") String _method,
            @Part("title") RequestBody title,
            @Part("tags") RequestBody tags, @Part("description") RequestBody description,
            @Part("whatsapp") RequestBody whatsapp, @Part("telegram") RequestBody telegram,
            @Part("price") RequestBody price, @Part("preview_link") RequestBody previewLink,
            @Part("discount") RequestBody discount, @Part("stored_in") RequestBody storedIn,
            @Part("currency") RequestBody currency, @Part("language") RequestBody language,
            @Part("discount_due") RequestBody discountDue, @Part("deleted") RequestBody deleted,
            @Part MultipartBody.Part image, @Part MultipartBody.Part file
    );

    /**
     * One POST carries comment and rate for both creating and editing a review.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/courses/{courseId}/reviews")
    Call<GeneralResponse> courseCreateAndEditReview(@Path("courseId") String course_id,
                                                    @Field("comment") String comment,
                                                    @Field("rate") String rate);

    /**
     * Creates a section with only a title field.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/courses/{courseId}/sections")
    Call<GeneralResponse> courseCreateSection(@Path("courseId") String course_id,
                                              @Field("title") String title);

    /**
     * Creates a lecture inside a section. Its settings, including client_id, client_secret and
     * access_token, travel as ordinary text parts, and video and infofile are optional file parts.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("api/courses/{courseId}/sections/{sectionId}/subsections")
    Call<GeneralResponse> createCourseSubSections(
            @Path("courseId") String course_id,
            @Path("sectionId") String section_id,
            @Part("title") RequestBody title,
            @Part("videolink") RequestBody videolink,
            @Part("stored_in") RequestBody stored_in,
            @Part("txtfile_free") RequestBody txtfile_free,
            @Part("vidfile_free") RequestBody vidfile_free,
            @Part("label") RequestBody label,
            @Part("client_id") RequestBody client_id,
            @Part("client_secret") RequestBody client_secret,
            @Part("access_token") RequestBody access_token,
            @Part("account") RequestBody account,
            @Part("return_stream_link") RequestBody return_stream_link,

            @Part MultipartBody.Part video,
            @Part MultipartBody.Part infofile
    );

    /**
     * Three path ids plus _method in the query string. delVideofile and delTextfile are extra text
     * parts beyond the create form, and a null _method is dropped so the request stays a plain
     * POST.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("api/courses/{courseId}/sections/{sectionId}/subsections/{subSectionId}")
    Call<GeneralResponse> editCourseSubSections(
            @Path("courseId") String course_id,
            @Path("sectionId") String section_id,
            @Path("subSectionId") String subSection_id,
            @Query("_method") String _method,
            @Part("title") RequestBody title,
            @Part("videolink") RequestBody videolink,
            @Part("stored_in") RequestBody stored_in,
            @Part("txtfile_free") RequestBody txtfile_free,
            @Part("vidfile_free") RequestBody vidfile_free,
            @Part("delVideofile") RequestBody delVideofile,
            @Part("delTextfile") RequestBody delTextfile,
            @Part("label") RequestBody label,
            @Part("client_id") RequestBody client_id,
            @Part("client_secret") RequestBody client_secret,
            @Part("access_token") RequestBody access_token,
            @Part("account") RequestBody account,
            @Part("return_stream_link") RequestBody return_stream_link,
            @Part MultipartBody.Part video,
            @Part MultipartBody.Part infofile);

    /**
     * Posts a question to the course discussion as one form field.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/courses/{courseId}/discussions")
    Call<GeneralResponse> courseCreateDisction(@Path("courseId") String course_id,
                                               @Field("question") String question);

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/courses/{courseId}/discussions/{questionId}/answers")
    Call<GeneralResponse> courseCreateDisctionAnswer(@Path("questionId") String question_id, @Path("courseId") String course_id,
                                                     @Field("answer") String answer);


    /**
     * Fetches the current user's review of a course.
     */
    @GET("api/courses/{courseId}/myreview")
    Call<GeneralResponse> getCourseMyReview(@Path("courseId") String course_id);


    /**
     * Paged reviews. page is always sent.
     */
    @GET("api/courses/{courseId}/reviews")
    Call<RatingsResponse> getCourseReviews(@Path("courseId") String course_id, @Query("page") int page);

    /**
     * A null search_text gives the same request as getCourseReviews.
     */
    @GET("api/courses/{courseId}/reviews")
    Call<RatingsResponse> getCourseReviewsWithSearch(@Path("courseId") String course_id, @Query("search_text") String search_text, @Query("page") int page);

    /**
     * reviewId precedes courseId in the arguments, the reverse of their order in the URL.
     */
    @DELETE("api/courses/{courseId}/reviews/{reviewId}")
    Call<GeneralResponse> courseDeleteReviews(@Path("reviewId") String review_id, @Path("courseId") String course_id);


/////////////////////////////////////////////////////////////////--End Create Course--///////////////////////////////////////////////////////////////////////////////
    @GET("api/courses/{courseId}/homeworks")
    Call<CourseHomeworkPage> getCourseHomework(@Path("courseId") String course_id, @Query("page") int page);

    /////////////////////////////////////////////////////////////////--Start HOMEWORK--///////////////////////////////////////////////////////////////////////////////

    @GET("api/courses/{courseId}/homeworks/{homeworkId}")
    Call<HomeworkItemData> getHomworkItemForStudentAndInstractor(@Path("courseId") String course_id, @Path("homeworkId") String homework_id, @Query("student_id") String student_id);


    /**
     * answers is a single form value, so all MCQ answers must be encoded into one string before
     * the call.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/courses/{courseId}/homeworks/{homeworkId}/submissions")
    Call<GeneralResponse> uploadMcqHomework(@Path("courseId") String course_id, @Path("homeworkId") String homework_id, @Field("type") String type, @Field("answers") String answers);


    /**
     * Multipart form of the submission path, with answers and type as text parts.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("api/courses/{courseId}/homeworks/{homeworkId}/submissions")
    Call<GeneralResponse> homworkStudentUploadType(
            @Path("courseId") String course_id, @Path("homeworkId") String homework_id,
            @Part("answers") RequestBody answers,
            @Part("type") RequestBody type
    );

    ////////////////////////////////////////////////////////////////////////Create course HomeworkStudent Subjective//////////////////////////////////////////////////////////////////////////

    @Headers("Accept: application/json")
    @Multipart
    @POST("api/courses/{courseId}/homeworks/{homeworkId}/submissions")
    Call<GeneralResponse> homworkStudentUploadSubjectiveType(
            @Path("courseId") String course_id, @Path("homeworkId") String homework_id,
            @Part("type") RequestBody type,
            @Part List<MultipartBody.Part> files
    );

    /**
     * student_id is a query value next to the two path ids, and text and grade go in the form
     * body.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/courses/{courseId}/homeworks/{homeworkId}/submissions/subjective/grade")
    Call<GeneralResponse> homworkInstractorAddStudentScoreType(@Path("courseId") String course_id, @Path("homeworkId") String homework_id, @Query("student_id") String student_id,
                                                               @Field("text") String text,
                                                               @Field("grade") String grade);


    /////////////////////////////////////////////////////////////////--Start Create Course Homework for Instractor Group With The Student--///////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////Create course HomeworkInstractor Mcq//////////////////////////////////////////////////////////////////////////
    @Headers("Accept: application/json")
    @Multipart
    @POST("api/courses/{courseId}/homeworks")
    Call<GeneralResponse> mcqManualInstractorUploadType(
            @Path("courseId") String course_id,
            @Part("title") RequestBody title,
            @Part("type") RequestBody type,
            @Part("submission_time") RequestBody submission_time,
            @Part("description") RequestBody description,
            @Part("submission_date") RequestBody submission_date,
            @Part("assignment") RequestBody assignment,
            @Part List<MultipartBody.Part> files
    );

    ////////////////////////////////////////////////////////////////////////Create course HomeworkInstractor Mcq Excel//////////////////////////////////////////////////////////////////////////
    @Headers("Accept: application/json")
    @Multipart
    @POST("api/courses/{courseId}/homeworks")
    Call<GeneralResponse> mcqExcelInstractorUploadType(
            @Path("courseId") String course_id,
            @Part("title") RequestBody title,
            @Part("type") RequestBody type,
            @Part("submission_time") RequestBody submission_time,
            @Part("description") RequestBody description,
            @Part("submission_date") RequestBody submission_date,
            @Part MultipartBody.Part file
    );

    ////////////////////////////////////////////////////////////////////////Create course HomeworkInstractor Mcq Pdf//////////////////////////////////////////////////////////////////////////

    @Headers("Accept: application/json")
    @Multipart
    @POST("api/courses/{courseId}/homeworks")
    Call<GeneralResponse> mcqPdfInstractorUploadType(
            @Path("courseId") String course_id,
            @Part("title") RequestBody title,
            @Part("type") RequestBody type,
            @Part("submission_time") RequestBody submission_time,
            @Part("description") RequestBody description,
            @Part("submission_date") RequestBody submission_date,
            @Part("model_answers") RequestBody model_answers,
            @Part MultipartBody.Part file
    );

    ////////////////////////////////////////////////////////////////////////Create course HomeworkInstractor Subjective//////////////////////////////////////////////////////////////////////////

    @Headers("Accept: application/json")
    @Multipart
    @POST("api/courses/{courseId}/homeworks")
    Call<GeneralResponse> subjectiveInstractorUploadType(
            @Path("courseId") String course_id,
            @Part("title") RequestBody title,
            @Part("type") RequestBody type,
            @Part("submission_time") RequestBody submission_time,
            @Part("description") RequestBody description,
            @Part("submission_date") RequestBody submission_date,
            @Part("grade") RequestBody grade,
            @Part List<MultipartBody.Part> files
    );


    /////////////////////////////////////////////////////////////////--End Create Course Homework for Instractor Group With The Student--///////////////////////////////////////////////////////////////////////////////


    @GET("api/courses/{courseId}/homeworks")
    Call<CourseHomeworkPage> getCourseHomeworkBySearch(@Path("courseId") String course_id, @Query("search_text") String search_text, @Query("page") int page);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL, unlike the relative api/ paths.
     */
    @GET("/api/courses/{courseId}/homeworks/{homeworkId}/submissions")
    Call<HomeworkSubmissionsPage> getCourseHomeworkSubmissionStudents(@Path("courseId") String course_id, @Path("homeworkId") String homework_id, @Query("page") int page);

    /**
     * Search form of getCourseHomeworkSubmissionStudents on the same endpoint.
     */
    @GET("/api/courses/{courseId}/homeworks/{homeworkId}/submissions")
    Call<HomeworkSubmissionsPage> getCourseHomeworkSubmissionStudentsBySearch(@Path("courseId") String course_id, @Path("homeworkId") String homework_id, @Query("search_text") String search_text, @Query("page") int page);


    /**
     * Paged sections of a course.
     */
    @GET("api/courses/{courseId}/sections")
    Call<CourseSectionsPage> getCourseSections(@Path("courseId") String course_id, @Query("page") int page);


    /**
     * The new order goes as a SectionOrderRequest body. rearangementSections uses the same body
     * type for whole sections.
     */
    @Headers("Accept: application/json")
    @POST("api/courses/{courseId}/sections/{sectionId}/sort-subsections")
    Call<GeneralResponse> rearangementSectionLecture(@Path("courseId") String course_id, @Path("sectionId") String section_id, @Body SectionOrderRequest request);

    /**
     * Reorders sections using a SectionOrderRequest body on the course path.
     */
    @Headers("Accept: application/json")
    @POST("api/courses/{courseId}/sort-sections")
    Call<GeneralResponse> rearangementSections(@Path("courseId") String course_id, @Body SectionOrderRequest request);


    /**
     * sectionId precedes courseId in the arguments, while the URL lists courseId first.
     */
    @DELETE("api/courses/{courseId}/sections/{sectionId}")
    Call<GeneralResponse> courseDeleteSection(@Path("sectionId") String section_id, @Path("courseId") String course_id);

    /**
     * One of three PUT calls here, with a form body holding only title. sectionId is again the
     * first argument.
     */
    @FormUrlEncoded
    @PUT("api/courses/{courseId}/sections/{sectionId}")
    Call<GeneralResponse> courseEditSection(@Path("sectionId") String section_id, @Path("courseId") String course_id, @Field("title") String title);


    /**
     * Arguments follow URL order: courseId, sectionId, subSectionId.
     */
    @DELETE("api/courses/{courseId}/sections/{sectionId}/subsections/{subSectionId}")
    Call<GeneralResponse> deleteCourseSubSections(@Path("courseId") String course_id, @Path("sectionId") String section_id, @Path("subSectionId") String subSection_id);


    /**
     * courseId comes first here, unlike courseEditDisction, where questionId leads.
     */
    @DELETE("api/courses/{courseId}/discussions/{questionId}")
    Call<GeneralResponse> courseDeleteDisction(@Path("courseId") String course_id, @Path("questionId") String question_id);


    /**
     * PUT with the new question text as a form field.
     */
    @FormUrlEncoded
    @PUT("api/courses/{courseId}/discussions/{questionId}")
    Call<GeneralResponse> courseEditDisction(@Path("questionId") String question_id, @Path("courseId") String course_id, @Field("question") String question);

    /**
     * Arguments run answerId, questionId, courseId, the reverse of the URL order.
     */
    @DELETE("api/courses/{courseId}/discussions/{questionId}/answers/{answerId}")
    Call<GeneralResponse> courseDeleteDisctionAnswer(@Path("answerId") String answer_id, @Path("questionId") String question_id, @Path("courseId") String course_id);

    /**
     * Paged discussion questions for a course.
     */
    @GET("api/courses/{courseId}/discussions")
    Call<DiscussionListResponse> getCourseDisctions(@Path("courseId") String course_id, @Query("page") int page);

    /**
     * Same path as getCourseDisctions. A null search_text yields the plain listing.
     */
    @GET("api/courses/{courseId}/discussions")
    Call<DiscussionListResponse> getCourseDisctionsWithSearch(@Path("courseId") String course_id, @Query("search_text") String search_text, @Query("page") int page);

    /**
     * PUT form edit of one answer, with the same reversed argument order as
     * courseDeleteDisctionAnswer.
     */
    @PUT("api/courses/{courseId}/discussions/{questionId}/answers/{answerId}")
    @FormUrlEncoded
    Call<GeneralResponse> courseEditDisctionAnswer(@Path("answerId") String answer_id, @Path("questionId") String question_id, @Path("courseId") String course_id, @Field("answer") String answer);


    /**
     * Paged answers to one question, with courseId before questionId in both URL and arguments.
     */
    @GET("api/courses/{courseId}/discussions/{questionId}/answers")
    Call<DiscussionListResponse> getCourseDisctionAnswers(@Path("courseId") String course_id, @Path("questionId") String question_id, @Query("page") int page);

    /**
     * A null search_text gives the same request as getCourseDisctionAnswers.
     */
    @GET("api/courses/{courseId}/discussions/{questionId}/answers")
    Call<DiscussionListResponse> getCourseDisctionAnswersWithSearch(@Path("courseId") String course_id, @Path("questionId") String question_id, @Query("search_text") String search_text, @Query("page") int page);


    /**
     * Paged students of a course, returned as AllUsersResponse.
     */
    @GET("api/courses/{courseId}/students")
    Call<AllUsersResponse> getCourseUser(@Path("courseId") String course_id, @Query("page") int page);


    /**
     * Search form of getCourseUser on the same path.
     */
    @GET("api/courses/{courseId}/students")
    Call<AllUsersResponse> getCourseUserWithSearch(@Path("courseId") String course_id, @Query("search_text") String search_text, @Query("page") int page);


    /**
     * The target group ids go as a GroupIdsRequest body, and a null request throws.
     */
    @Headers("Accept: application/json")
    @POST("api/courses/{courseId}/share")
    Call<GeneralResponse> couseShareDone(@Path("courseId") String course_id, @Body GroupIdsRequest request);

    /**
     * The leading slash resolves from the host root. group_id is a query value on an otherwise
     * empty POST.
     */
    @Headers("Accept: application/json")
    @POST("/api/courses/{courseId}/unshare")
    Call<GeneralResponse> couseUnShareDone(@Path("courseId") String course_id, @Query("group_id") String group_id);


    /**
     * DELETE of one student, with courseId first as in the URL.
     */
    @DELETE("api/courses/{courseId}/students/{studentId}")
    Call<GeneralResponse> couseDeleteStudent(@Path("courseId") String course_id, @Path("studentId") String student_id);

    /**
     * Enrolls a student with both ids in the path and an empty POST body.
     */
    @Headers("Accept: application/json")
    @POST("api/courses/{courseId}/students/{studentId}/enroll")
    Call<GeneralResponse> couseEnrollDone(@Path("courseId") String course_id, @Path("studentId") String student_id);


    /**
     * DELETE of one homework by course and homework ids.
     */
    @DELETE("api/courses/{courseId}/homeworks/{homeworkId}")
    Call<GeneralResponse> courseHomeworkDelete(@Path("courseId") String course_id, @Path("homeworkId") String homework_id);


    /**
     * Registers the device's Firebase token as a form field with the Authorization header.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/auth/save-token")
    Call<GeneralResponse> saveFireBaseToken(@Header("Authorization") String authorization
            , @Field("firebase_token") String firebase_token
    );

/////////////////////////////////////////////////////////////////--Create Daily Revision--///////////////////////////////////////////////////////////////////////////////

    @GET("api/profile/revision/results")
    Call<RevisionResultsPage> revisionResults(@Header("Authorization") String authorization
            , @Query("page") int page);

    /**
     * Paged cards of one unit. page is always sent.
     */
    @GET("api/unit-cards")
    Call<AllCardsResponse> getAllBankcards(@Header("Authorization") String authorization
            , @Query("unit_id") String unit_id
            , @Query("page") int page);


    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/profile/revision/end")
    Call<GeneralResponse> endRevisionsExceed(@Header("easy_cards") String easy_cards
            , @Field("diff_cards") String diff_cards
            , @Field("revision_id") String revision_id
            , @Field("finished_after") String finished_after);

    @Headers("Accept: application/json")
    @POST("api/profile/revision/end")
    Call<GeneralResponse> endRevisions(@Header("Authorization") String authorization
            , @Body CardSetResponse cardSetResponse);

    /**
     * Both id lists go as single string fields. Either may be null and is then left out.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/categories/unselect-category")
    Call<GeneralResponse> mangeDailyRevision(@Header("Authorization") String authorization
            , @Field("selected_ids") String selected_ids
            , @Field("unselected_ids") String unselected_ids);

    /**
     * Revision cards selected by revision_id.
     */
    @GET("api/profile/revision/cards")
    Call<ApiResponse2> getAllRevisionCard(@Query("revision_id") String revision_id,
                                          @Header("Authorization") String authorization);

    /**
     * Same cards path, selected by the boolean urgent, which Retrofit writes as urgent=true or
     * urgent=false.
     */
    @GET("api/profile/revision/cards")
    Call<ApiResponse2> getAllRevisionCardWithUrgant(@Query("urgent") boolean urgent,
                                                    @Header("Authorization") String authorization);

    /**
     * Custom review on the same path: card_ids and category_ids are strings, and custom is always
     * written as true or false.
     */
    @GET("api/profile/revision/cards")
    Call<ApiResponse2> getAllRevisionCardWithCustomReview(@Query("card_ids") String card_ids,
                                                          @Query("category_ids") String category_ids,
                                                          @Query("custom") boolean custom,
                                                          @Header("Authorization") String authorization);


    /**
     * The email goes in the query string of an otherwise empty POST.
     */
    @Headers("Accept: application/json")
    @POST("api/auth/disable-account")
    Call<GeneralResponse> disableUserAccountWhenAgree(@Query("email") String email);


    /**
     * The token is a path segment, so it must be non-null.
     */
    @Headers("Accept: application/json")
    @POST("api/account-verification/verify/{token}")
    Call<GeneralResponse> makeVirifyEmail(@Path("token") String token);

    /**
     * Only the email is sent, as a form field, with no Authorization parameter.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/auth/forgot-pwd")
    Call<GeneralResponse> userResetPassword(@Field("email") String email);

    /**
     * Sends the message as a form field with the Authorization header.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/contact-support")
    Call<GeneralResponse> contactUsFunction(@Header("Authorization") String authorization, @Field("message") String message);

    /**
     * Sends only the token header, and the response is read into LogoutResponse.
     */
    @Headers("Accept: application/json")
    @POST("api/auth/logout")
    Call<LogoutResponse> logOutFunction(@Header("Authorization") String token);

    /**
     * Search form of getUserFollowers. type is passed through as given.
     */
    @GET("api/profile/related-follows")
    Call<AllUsersResponse> getUserFollowersWithSearch(@Header("Authorization") String authorization
            , @Query("user_id") String user_id
            , @Query("type") String type
            , @Query("search_text") String search_text
            , @Query("page") int page
    );

    /**
     * Paged related-follows list for user_id, with type chosen by the caller.
     */
    @GET("api/profile/related-follows")
    Call<AllUsersResponse> getUserFollowers(@Header("Authorization") String authorization, @Query("user_id") String user_id, @Query("type") String type, @Query("page") int page);

    /**
     * post_id is a path segment here, unlike the query post_id used by the other post calls.
     */
    @GET("api/posts/{post_id}/lovers")
    Call<AllUsersResponse> getUserLovers(@Header("Authorization") String authorization,
                                         @Path("post_id") String post_id, @Query("page") int page);

    /**
     * Takes a page but returns GeneralResponse rather than a page type. notification_id and req_id
     * are optional query values.
     */
    @GET("api/groups/info")
    Call<GeneralResponse> getAllGroupsPosts(@Query("group_id") String id, @Query("notification_id") String notification_id,
                                              @Query("req_id") String req_id,
                                              @Header("Authorization") String token,
                                              @Query("page") int page);

/////////////////////////////////////////////////////////////////--Start PROFILE--///////////////////////////////////////////////////////////////////////////////

    @GET("api/profile/textfiles")
    Call<ProfilePdfPage> getAllProfilePdf(@Query("user_id") String user_id);

/////////////////////////////////////////////////////////////////--End PROFILE--///////////////////////////////////////////////////////////////////////////////

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/PDF/EditPDF")
    Call<GeneralResponse> updateNewPdf(
            @Field("Title") String title,
            @Field("Url") String description,
            @Field("Id") int id,
            @Field("Price") String price,
            @Field("IsFree") boolean isFree
    );

    /**
     * Fields use capitalised names such as Title, Url, PDFCategoryId, Price and IsFree, and the
     * parameter named description fills the Url field. IsFree is written as true or false.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/PDF/AddPDF")
    Call<GeneralResponse> addNewPdf(
            @Field("Title") String title,
            @Field("Url") String description,
            @Field("PDFCategoryId") int id,
            @Field("Price") String price,
            @Field("IsFree") boolean isFree
    );

}
