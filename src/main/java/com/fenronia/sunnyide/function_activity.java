/*
 * Lists fixed hook function signatures in a searchable list and copies a tapped signature to the
 * clipboard. In onCreate the signatures feed an ArrayAdapter bound to the ListView, and text typed
 * in the search bar is passed to that adapter's filter, so the list narrows as the user types. A
 * tap reads the text of the row's product_name view, puts it on the clipboard as plain text and
 * confirms with a long Snackbar whose message is drawn in white.
 */
package com.fenronia.sunnyide;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mancj.materialsearchbar.MaterialSearchBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class function_activity extends Activity {

    private MaterialSearchBar searchBar;
    private List<String> lastSearches;
    /**
     * Shared by the search listener and the ListView; it is assigned only at the end of onCreate,
     * so filtering relies on no text change arriving before onCreate returns.
     */
    ArrayAdapter<String> adapter;
    ArrayList<HashMap<String, String>> words;
    private ListView lv;
    MaterialSearchBar inputSearch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.functions);

        // Each string is shown and copied exactly as written, and the array order is the order
        // shown while no filter is active.
        String[] words = {
                "function attackHook(attacker, victim)",
                "function chatHook(str)",
                "function continueDestroyBlock(x, y, z, side, progress)",
                "function destroyBlock(x, y, z, side)",
                "function projectileHitEntityHook(projectile, targetEntity)",
                "function eatHook(hearts, saturationRatio)",
                "function entityAddedHook(entity)",
                "function entityHurtHook(attacker, victim, halfhearts)",
                "function entityRemovedHook(entity)",
                "function explodeHook(entity, x, y, z, power, onFire)",
                "function serverMessageReceiveHook(str)",
                "function deathHook(attacker, victim)",
                "function playerAddExpHook(player, experienceAdded)",
                "function playerExpLevelChangeHook(player, levelsAdded)",
                "function redstoneUpdateHook(x, y, z, newCurrent, someBooleanIDontKnow, blockId, blockData)",
                "function screenChangeHook(screenName)",
                "function newLevel()",
                "function startDestroyBlock(x, y, z, side)",
                "function projectileHitBlockHook(projectile, blockX, blockY, blockZ, side)",
                "function modTick()",
                "function useItem(x, y, z, itemid, blockid, side, itemDamage, blockDamage)",

        };


        inputSearch = findViewById(R.id.searchBar);
        inputSearch.setHint(getString(R.string.seatch));

        inputSearch.setSpeechMode(false);

        inputSearch.addTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                // ArrayAdapter's built-in filter lowercases both sides and keeps an item when the
                // whole string, or any space-separated word of it, starts with the typed text:
                // typing chat keeps function chatHook(str) because its second word chathook(str)
                // starts with chat.
                function_activity.this.adapter.getFilter().filter(cs);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });



        lv = findViewById(R.id.list_view);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id )
            {
                // The cast holds only if the list_item layout has a LinearLayout as its root; any
                // other root type throws ClassCastException here.
                LinearLayout linearLayout = (LinearLayout) view;
                // Reading the text from the tapped row instead of indexing the array by position
                // keeps the copy correct after a filter has shifted row positions.
                TextView t = linearLayout.findViewById(R.id.product_name);

                ClipboardManager clipboard = (ClipboardManager)
                        getSystemService(Context.CLIPBOARD_SERVICE);

                ClipData clip = ClipData.newPlainText("",t.getText());
                clipboard.setPrimaryClip(clip);
                Snackbar snackbar = Snackbar.make(view, R.string.copy, Snackbar.LENGTH_LONG);
                View snackbarView = snackbar.getView();
                // snackbar_text is the message view inside the design library's Snackbar layout,
                // so only the text colour changes.
                TextView textView = snackbarView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                snackbar.show();
            }
        });

        adapter = new ArrayAdapter<String>(this, R.layout.list_item, R.id.product_name, words);
        lv.setAdapter(adapter);
    }
}
