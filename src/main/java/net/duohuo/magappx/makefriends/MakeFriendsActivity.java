/*
 * Drives the dating screen from one shared queue, cards, whose first element is the person on
 * show. onCreate starts the radar spin and requests the index; only after it succeeds does load()
 * fetch the first page of people. After that, next() appends further pages of 20 from whatever
 * listUrl is current. Liking or passing posts for the front card; then nextCard() drops it and
 * fetches another page once the queue empties. load() resets listUrl, page and the queue, so the
 * main list and the hi-user list share one paging state, and showCards() switches between the card
 * views and the empty default page after each change.
 */
package net.duohuo.magappx.makefriends;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.RoundImageView;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * The dating home ("datingIndex"): the radar turns while the index (makeFriendsIndex: head, bg,
 * is_perfect) and the people to meet (makeFriendsList, pages of user_id, name, head, des) load; one
 * card at a time to like or pass (makeFriendsSaveLike user_id, type 1 | 0; data.is_pair 1 = they
 * like you too: the pair shows, to chat or go on), say hi (SayHelloActivity), see who said hi
 * (makeFriendsHiUser, same cards), one's own page. An incomplete profile is asked to be completed.
 */
public class MakeFriendsActivity extends MagBaseActivity {

    RecyclerView recyclerV;
    ImageView radarImageView;
    ImageView leiboImg;
    View loadingPager;
    View titleView;
    View titleView1;
    View bottom;
    View bottom1;
    RoundImageView head;
    View perfectInfo;
    View perfectInfo1;
    View defaultPage;
    View pairSuccess;
    RoundImageView leftHead;
    RoundImageView rightHead;
    TextView pairSuccessText;
    ImageView pairSuccessImg;
    ImageView pairSuccessLike;
    TextView startChat;
    TextView continueChat;
    FrescoImageView makefriendbgV;
    ViewStub viewStub;
    ViewGroup leidaV;
    TextView textView;

    /**
     * Null until the index request succeeds; the pair overlay reads the own head from it.
     */
    JSONObject index;
    /**
     * Shared queue of people; only index 0 is ever shown or acted on.
     */
    JSONArray cards = new JSONArray();
    /**
     * The last person matched, kept for startChatClick after that card has left the queue.
     */
    JSONObject pair;
    String listUrl = API.MakeFriends.makeFriendsList;
    /**
     * The last page requested; load() sets it to 0 so the first next() asks for p=1.
     */
    int page;
    CardAdapter adapter = new CardAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.make_friends_activity);
        textView.setText("交友");
        recyclerV.setLayoutManager(new LinearLayoutManager(this));
        recyclerV.setAdapter(adapter);
        // Turns once every 2 seconds around the view's centre and repeats until showLoading(false)
        // clears it.
        RotateAnimation turn = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        turn.setDuration(2000);
        turn.setRepeatCount(Animation.INFINITE);
        radarImageView.startAnimation(turn);
        showLoading(true);
        Net net = Net.url(API.MakeFriends.makeFriendsIndex);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the list is never requested, so cards stays empty and showCards()
                // falls through to the default page.
                if (!result.success()) {
                    showToast(result.msg());
                    showLoading(false);
                    showCards();
                    return;
                }
                index = result.getData();
                makefriendbgV.loadView(API.fixUrl(SafeJsonUtil.getString(index, "bg")), R.color.image_def);
                loadHead(head, SafeJsonUtil.getString(index, "head"));
                // Any is_perfect other than 1 shows both prompts to complete the profile.
                boolean perfect = SafeJsonUtil.getInteger(index, "is_perfect") == 1;
                perfectInfo.setVisibility(perfect ? View.GONE : View.VISIBLE);
                perfectInfo1.setVisibility(perfect ? View.GONE : View.VISIBLE);
                load(API.MakeFriends.makeFriendsList);
            }

            @Override
            public void onError() {
                showLoading(false);
                showCards();
            }
        });
    }

    void showLoading(boolean loading) {
        // Turning loading back on shows the views but does not restart the spin; the animation is
        // started only in onCreate.
        loadingPager.setVisibility(loading ? View.VISIBLE : View.GONE);
        leidaV.setVisibility(loading ? View.VISIBLE : View.GONE);
        leiboImg.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (!loading) {
            radarImageView.clearAnimation();
        }
    }

    // the first page of url's people
    void load(String url) {
        // Switching lists discards the queue and restarts paging, e.g. after three pages, page
        // goes back to 0 and next() requests p=1.
        listUrl = url;
        page = 0;
        cards.clear();
        next();
    }

    void next() {
        // Incremented before the request, so page holds the number just asked for even if that
        // request fails.
        page++;
        Net net = Net.url(listUrl);
        net.param("p", page);
        net.param("step", 20);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                showLoading(false);
                // A failed response or a missing list adds nothing. showCards() still runs, so an
                // empty queue shows the default page.
                if (result.success() && result.getList() != null) {
                    cards.addAll(result.getList());
                }
                showCards();
            }

            @Override
            public void onError() {
                showLoading(false);
                showCards();
            }
        });
    }

    void showCards() {
        // Two exclusive states: with at least one card, the list, title and bottom bar show; with
        // none, their alternates and the default page show.
        boolean some = !cards.isEmpty();
        recyclerV.setVisibility(some ? View.VISIBLE : View.GONE);
        titleView.setVisibility(some ? View.VISIBLE : View.GONE);
        bottom.setVisibility(some ? View.VISIBLE : View.GONE);
        defaultPage.setVisibility(some ? View.GONE : View.VISIBLE);
        titleView1.setVisibility(some ? View.GONE : View.VISIBLE);
        bottom1.setVisibility(some ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    // the card shown is done with: the next one, or the next page
    void nextCard() {
        // Assumes a card exists, which saveLike() checks before its request. Example: with one
        // card left, it is removed, the queue is empty, and next() fetches page+1.
        cards.remove(0);
        if (cards.isEmpty()) {
            next();
        } else {
            showCards();
        }
    }

    void saveLike(final int type) {
        if (cards.isEmpty()) {
            return;
        }
        // Captured before the request so the callback acts on the person this choice was made for.
        final JSONObject user = cards.getJSONObject(0);
        Net net = Net.url(API.MakeFriends.makeFriendsSaveLike);
        net.param("user_id", user.getString("user_id"));
        net.param("type", type);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed save shows the message and keeps the same card in front.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // The pair overlay follows only a like (type 1) that the server reports with
                // is_pair 1; a pass never shows it.
                if (type == 1 && SafeJsonUtil.getInteger(result.getData(), "is_pair") == 1) {
                    pair = user;
                    loadHead(leftHead, SafeJsonUtil.getString(index, "head"));
                    loadHead(rightHead, user.getString("head"));
                    pairSuccessText.setText("你和" + user.getString("name") + "互相喜欢了");
                    pairSuccess.setVisibility(View.VISIBLE);
                }
                // The queue advances even when the pair overlay opens, so the next card is ready
                // underneath it.
                nextCard();
            }
        });
    }

    void likeClick() {
        saveLike(1);
    }

    void dislikeClick() {
        saveLike(0);
    }

    void startChatClick() {
        pairSuccess.setVisibility(View.GONE);
        // Uses pair, so it relies on saveLike() having set a match first.
        UrlSchemeProxy.letterChat(this).uid(pair.getString("user_id")).name(pair.getString("name")).go();
    }

    void continueClick(View view) {
        pairSuccess.setVisibility(View.GONE);
    }

    void hiClick(View view) {
        // Says hi to the person on the front card; with an empty queue the tap does nothing.
        if (!cards.isEmpty()) {
            UrlSchemeProxy.datingChatPay(this).userId(cards.getJSONObject(0).getString("user_id")).go();
        }
    }

    void beckoningClick(View view) {
        // Both this and lookBeckoningClick switch the queue to the hi-user list and restart its
        // paging at page 1.
        load(API.MakeFriends.makeFriendsHiUser);
    }

    void lookBeckoningClick(View view) {
        load(API.MakeFriends.makeFriendsHiUser);
    }

    void lookAgainClick(View view) {
        // Returns to the main list from page 1, dropping any hi-user cards still queued.
        load(API.MakeFriends.makeFriendsList);
    }

    void wodeClick() {
        UrlSchemeProxy.userHome(this).userId(Ioc.get(UserPreference.class).getUserId()).go();
    }

    void perfectInfoClick(View view) {
        UrlSchemeProxy.useredit(this).go();
    }

    void loadHead(final ImageView view, String url) {
        // An empty URL leaves the view's current image unchanged.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        DataSource<CloseableReference<CloseableImage>> source = Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(Uri.parse(API.fixUrl(url))), null);
        // The callback runs on the UI thread through UiThreadImmediateExecutorService, so it can
        // set the view's image directly; failures are ignored.
        source.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                // The bitmap is copied because the pipeline owns the one it delivers and may
                // release it once this callback returns, while the copy stays valid in the view.
                view.setImageBitmap(bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false));
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    // the card of the first person
    class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated card.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.make_friends_card, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // position is always 0 here, since getItemCount() never exceeds 1.
            JSONObject user = cards.getJSONObject(position);
            ((FrescoImageView) holder.itemView.findViewById(R.id.pic)).loadView(API.fixUrl(user.getString("head")), R.color.image_def);
            ((TextView) holder.itemView.findViewById(R.id.name)).setText(user.getString("name"));
            ((TextView) holder.itemView.findViewById(R.id.des)).setText(user.getString("des"));
        }

        @Override
        public int getItemCount() {
            // Shows at most the front card, e.g. 20 queued gives 1 and an empty queue gives 0.
            return Math.min(1, cards.size());
        }
    }
}
