/*
 * Shows the lice layout and, from two click handlers, opens one fixed web address each in
 * whichever app handles ACTION_VIEW for that URI.
 */
package com.fenronia.sunnyide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class ViewL extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lice);
    }
    /**
     * Public, void and taking one View so a layout can name it as an onClick handler;
     * startActivity throws ActivityNotFoundException if no installed app can view the URI.
     */
    public void viewL(View view){
        Uri address = Uri.parse("https://github.com/mancj/MaterialSearchBar");
        Intent openlinkIntent = new Intent(Intent.ACTION_VIEW, address);
        startActivity(openlinkIntent);
    }
    public void viewS(View view){
        Uri address = Uri.parse("https://github.com/Light-Team/Android-Syntax-Highlight-Library");
        Intent openlinkIntent = new Intent(Intent.ACTION_VIEW, address);
        startActivity(openlinkIntent);
    }
}
