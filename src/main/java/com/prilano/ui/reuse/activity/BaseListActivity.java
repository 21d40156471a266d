/*
 * Sets up the shared list layout, then leaves fetching to subclasses, which call load directly or
 * through showContents. sectionUrl builds the request from the intent's type action and the stored
 * uid, services builds the Retrofit client, and load either hands the reply's output to a callback
 * or hides the list. showContents adds filtering by nid for detail screens and tap-to-detail
 * navigation for list screens.
 */
package com.prilano.ui.reuse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.bspc2.R;
import com.prilano.adapter.ContentAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.Content;
import com.prilano.services.model.ListReply;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import java.util.ArrayList;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The list and detail screens: a title over a list of a section's items, fetched as on the home screen. */
public abstract class BaseListActivity extends AppCompatActivity implements Constant {

    protected TextView title;
    protected RecyclerView recyclerView;

    /**
     * Subclasses must call super.onCreate first, because load and showContents use title and
     * recyclerView, which stay null until this runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        title = findViewById(R.id.txt_title);
        title.setText(getIntent().getStringExtra(KEY_BUNDLE_TITLE));
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /** HomeActivity's URL for the section KEY_BUNDLE_TYPE_ACTION names, orderby included. */
    protected String sectionUrl(String endpoint) {
        // A missing extra becomes "", so the startsWith checks below need no null test and fall
        // through to the plain URL.
        String typeAction = Objects.toString(getIntent().getStringExtra(KEY_BUNDLE_TYPE_ACTION), "");
        String url = BASE_URL + "/" + endpoint + "?uid=" + Utils.getUid();
        // Only the prefix counts. "popularEbook" and "popularVideo" both get the bestsellers
        // order, "recEbook" gets recommend, and "newEbook" or no type gets no orderby.
        // HomeActivityTest matches these URLs as whole strings.
        if (typeAction.startsWith("popular"))
            return url + "&orderby=ib.field_bestsellers_value";
        if (typeAction.startsWith("rec"))
            return url + "&orderby=recommend";
        return url;
    }

    protected static MyServices services() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MyServices.class);
    }

    /** Hands the items to show; an HTTP error, a false result or a failure hides the list. */
    protected <T, R extends ListReply<T>> void load(Call<R> call, Consumer<ArrayList<T>> show) {
        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(Call<R> call, Response<R> response) {
                // isSuccessful is tested first so body() is not dereferenced on an HTTP error,
                // where Retrofit returns a null body.
                if (!response.isSuccessful() || !response.body().isResult()) {
                    recyclerView.setVisibility(View.GONE);
                    return;
                }
                show.accept(response.body().getOutput());
            }

            @Override
            public void onFailure(Call<R> call, Throwable t) {
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    /** Lists ebooks or videos, a tap opening detailActivity; a detail screen shows KEY_BUNDLE_NID's. */
    protected void showContents(String endpoint, Function<ArrayList<Content>, ContentAdapter<Content>> adapterOf,
                                Class<?> detailActivity) {
        // Null on list screens and set on detail screens, where the list screen's tap puts the
        // tapped item's nid.
        String nid = getIntent().getStringExtra(KEY_BUNDLE_NID);
        load(services().getContents(sectionUrl(endpoint)), (ArrayList<Content> contents) -> {
            if (nid != null) {
                // Keeps only items whose nid equals the requested one; an item with a null nid is
                // dropped too.
                contents.removeIf(content -> !nid.equals(content.getNid()));
                // Each remaining item overwrites the title, so the last match's title shows. With
                // no match, the intent's title stays.
                contents.forEach(content -> title.setText(content.getTitle()));
            }
            ContentAdapter<Content> adapter = adapterOf.apply(contents);
            recyclerView.setAdapter(adapter);
            // Detail screens pass null, so their rows get no click handler.
            if (detailActivity != null)
                adapter.setItemClickListener((position, content) ->
                        startActivity(new Intent(this, detailActivity).putExtra(KEY_BUNDLE_NID, content.getNid())));
        });
    }
}
