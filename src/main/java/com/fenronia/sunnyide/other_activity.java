/*
 * Shows a searchable list of fixed API constant names, grouped by prefixes such as ChatColor,
 * EntityType and Enchantment, and copies a tapped entry to the clipboard. onCreate builds the
 * string array and makes each change in the search bar run the adapter's filter. It then gives the
 * list view a click listener and, last, the ArrayAdapter. The adapter field is the state they
 * share: the search watcher reads it only when text changes, so it finds the adapter that is
 * assigned at the end of onCreate. A tap reads the row's visible text, puts it on the clipboard
 * and confirms with a Snackbar.
 */
package com.fenronia.sunnyide;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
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

/**
 * Extends the plain Activity. The layout R.layout.other must hold views with ids searchBar and
 * list_view; if either is missing, findViewById returns null and the first call on it throws a
 * NullPointerException.
 */
public class other_activity extends Activity
{
    /**
     * Bound once in onCreate. Every text change in this bar is passed to the adapter's filter.
     */
    MaterialSearchBar inputSearch;
    /**
     * Assigned at the end of onCreate. The list view and the search watcher both use this one
     * instance, so filtering changes exactly the rows the list shows.
     */
    ArrayAdapter<String> adapter;
    ArrayList<HashMap<String, String>> words;
    private List<String> lastSearches;
    /**
     * Shows one row per adapter entry. Each row is inflated from R.layout.list_item.
     */
    private ListView lv;
    private MaterialSearchBar searchBar;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other);
        // Each entry is shown and copied exactly as written, with its trailing semicolon where it
        // has one. The array order becomes the row order, and the adapter keeps repeated strings
        // as separate rows. This local array shadows the words field, so the adapter below is
        // built from this array.
        String[] words = new String[]
        {
            "ChatColor.AQUA;",
            "ChatColor.BEGIN;",
            "ChatColor.BLACK;",
            "ChatColor.BLUE;",
            "ChatColor.BOLD;",
            "ChatColor.DARK_AQUA;",
            "ChatColor.DARK_BLUE;",
            "ChatColor.DARK_GRAY;",
            "ChatColor.DARK_GREEN;",
            "ChatColor.DARK_PURPLE;",
            "ChatColor.DARK_RED;",
            "ChatColor.GOLD;",
            "ChatColor.GRAY;",
            "ChatColor.GREEN;",
            "ChatColor.LIGHT_PURPLE;",
            "ChatColor.RED;",
            "ChatColor.RESET;",
            "ChatColor.WHITE;",
            "ChatColor.YELLOW;",
            "ItemCategory.DECORATION;",
            "ItemCategory.FOOD;",
            "ItemCategory.INTERNAL;",
            "ItemCategory.MATERIAL;",
            "ItemCategory.TOOL;",
            "ItemCategory.TOOL;",
            "ParticleType.angryVillager;",
            "ParticleType.bubble;",
            "ParticleType.cloud;",
            "ParticleType.crit;",
            "ParticleType.dripLava;",
            "ParticleType.dripWater;",
            "ParticleType.enchantmenttable;",
            "ParticleType.fallingDust;",
            "ParticleType.flame;",
            "ParticleType.happyVillager;",
            "ParticleType.heart;",
            "ParticleType.hugeexplosion;",
            "ParticleType.hugeexplosionSeed;",
            "ParticleType.ink;",
            "ParticleType.itemBreak;",
            "ParticleType.largeexplode;",
            "ParticleType.lava;",
            "ParticleType.mobFlame;",
            "ParticleType.note;",
            "ParticleType.portal;",
            "ParticleType.rainSplash;",
            "ParticleType.redstone;",
            "ParticleType.slime;",
            "ParticleType.smoke;",
            "ParticleType.smoke2;",
            "ParticleType.snowballpoof;",
            "ParticleType.spell;",
            "ParticleType.spell2;",
            "ParticleType.spell3;",
            "ParticleType.splash;",
            "ParticleType.suspendedTown;",
            "ParticleType.terrain;",
            "ParticleType.waterWake;",
            "EntityType.ARROW;",
            "EntityType.BAT;",
            "EntityType.BLAZE;",
            "EntityType.BOAT;",
            "EntityType.CAVE_SPIDER;",
            "EntityType.CHICKEN;",
            "EntityType.COW;",
            "EntityType.CREEPER;",
            "EntityType.EGG;",
            "EntityType.ENDERMAN;",
            "EntityType.EXPERIENCE_ORB;",
            "EntityType.EXPERIENCE_POTION;",
            "EntityType.FALLING_BLOCK;",
            "EntityType.FIREBALL;",
            "EntityType.FISHING_HOOK;",
            "EntityType.GHAST;",
            "EntityType.IRON_GOLEM;",
            "EntityType.ITEM;",
            "EntityType.LAVA_SLIME;",
            "EntityType.LIGHTNING_BOLT",
            "EntityType.MINECART;",
            "EntityType.MUSHROOM_COW;",
            "EntityType.OCELOT;",
            "EntityType.PAINTING;",
            "EntityType.PIG;",
            "EntityType.PIG_ZOMBIE;",
            "EntityType.PLAYER;",
            "EntityType.PRIMED_TNT;",
            "EntityType.RABBIT;",
            "EntityType.SHEEP;",
            "EntityType.SILVERFISH;",
            "EntityType.SKELETON;",
            "EntityType.SLIME;",
            "EntityType.SMALL_FIREBALL;",
            "EntityType.SNOWBALL;",
            "EntityType.SNOW_GOLEM;",
            "EntityType.SPIDER;",
            "EntityType.SQUID;",
            "EntityType.THROWN_POTION;",
            "EntityType.VILLAGER;",
            "EntityType.WOLF;",
            "EntityType.ZOMBIE;",
            "EntityType.ZOMBIE_VILLAGER;",
            "EntityRenderType.arrow;",
            "EntityRenderType.bat;",
            "EntityRenderType.blaze;",
            "EntityRenderType.boat;",
            "EntityRenderType.camera;",
            "EntityRenderType.chicken;",
            "EntityRenderType.cow;",
            "EntityRenderType.creeper;",
            "EntityRenderType.egg;",
            "EntityRenderType.enderman;",
            "EntityRenderType.expPotion;",
            "EntityRenderType.experienceOrb;",
            "EntityRenderType.fallingTile;",
            "EntityRenderType.fireball;",
            "EntityRenderType.fishHook;",
            "EntityRenderType.ghast;",
            "EntityRenderType.human;",
            "EntityRenderType.ironGolem;",
            "EntityRenderType.item;",
            "EntityRenderType.lavaSlime;",
            "EntityRenderType.lightningBolt;",
            "EntityRenderType.map;",
            "EntityRenderType.minecart;",
            "EntityRenderType.mushroomCow;",
            "EntityRenderType.ocelot;",
            "EntityRenderType.painting;",
            "EntityRenderType.pig;",
            "EntityRenderType.player;",
            "EntityRenderType.rabbit;",
            "EntityRenderType.sheep;",
            "EntityRenderType.silverfish;",
            "EntityRenderType.skeleton;",
            "EntityRenderType.slime;",
            "EntityRenderType.smallFireball;",
            "EntityRenderType.snowGolem;",
            "EntityRenderType.snowball;",
            "EntityRenderType.spider;",
            "EntityRenderType.squid;",
            "EntityRenderType.thrownPotion;",
            "EntityRenderType.tnt;",
            "EntityRenderType.unknownItem;",
            "EntityRenderType.villager;",
            "EntityRenderType.villagerZombie;",
            "EntityRenderType.witch;",
            "EntityRenderType.wolf;",
            "EntityRenderType.zombie;",
            "EntityRenderType.zombiePigman;",
            "ArmorType.boots;",
            "ArmorType.chestplate;",
            "ArmorType.helmet;",
            "ArmorType.leggings;",
            "MobEffect.effectIds;",
            "MobEffect.absorption;",
            "MobEffect.blindness;",
            "MobEffect.confusion;",
            "MobEffect.damageBoost;",
            "MobEffect.damageResistance;",
            "MobEffect.digSlowdown;",
            "MobEffect.digSpeed;",
            "MobEffect.fireResistance;",
            "MobEffect.harm;",
            "MobEffect.heal;",
            "MobEffect.healthBoost;",
            "MobEffect.hunger;",
            "MobEffect.invisibility;",
            "MobEffect.jump;",
            "MobEffect.movementSlowdown;",
            "MobEffect.movementSpeed;",
            "MobEffect.nightVision;",
            "MobEffect.poison;",
            "MobEffect.regeneration;",
            "MobEffect.saturation;",
            "MobEffect.waterBreathing;",
            "MobEffect.weakness;",
            "MobEffect.wither;",
            "DimensionId.NETHER;",
            "DimensionId.NORMAL;",
            "BlockFace.DOWN;",
            "BlockFace.EAST;",
            "BlockFace.NORTH;",
            "BlockFace.SOUTH;",
            "BlockFace.UP;",
            "BlockFace.WEST;",
            "UseAnimation.bow;",
            "UseAnimation.normal;",
            "Enchantment.AQUA_AFFINITY;",
            "Enchantment.BANE_OF_ARTHROPODS;",
            "Enchantment.BLAST_PROTECTION;",
            "Enchantment.DEPTH_STRIDER;",
            "Enchantment.EFFICIENCY;",
            "Enchantment.FEATHER_FALLING;",
            "Enchantment.FIRE_ASPECT;",
            "Enchantment.FIRE_PROTECTION;",
            "Enchantment.FIRE_PROTECTION;",
            "Enchantment.FLAME;",
            "Enchantment.FORTUNE;",
            "Enchantment.INFINITY;",
            "Enchantment.KNOCKBACK;",
            "Enchantment.LOOTING;",
            "Enchantment.LUCK_OF_THE_SEA;",
            "Enchantment.LURE;",
            "Enchantment.POWER;",
            "Enchantment.PROJECTILE_PROTECTION;",
            "Enchantment.PROTECTION;",
            "Enchantment.PUNCH;",
            "Enchantment.RESPIRATION;",
            "Enchantment.SHARPNESS",
            "Enchantment.SILK_TOUCH;",
            "Enchantment.SMITE;",
            "Enchantment.THORNS;",
            "Enchantment.UNBREAKING;",
            "EnchantType.all;",
            "EnchantType.axe;",
            "EnchantType.book;",
            "EnchantType.bow;",
            "EnchantType.fishingRod;",
            "EnchantType.flintAndSteel;",
            "EnchantType.hoe;",
            "EnchantType.pickaxe;",
            "EnchantType.shears;",
            "EnchantType.shovel;",
            "EnchantType.weapon;",
            "BlockRenderLayer.alpha;",
            "BlockRenderLayer.alpha_seasons;",
            "BlockRenderLayer.alpha_single_side;",
            "BlockRenderLayer.alpha_single_side;",
            "BlockRenderLayer.doubleside;",
            "BlockRenderLayer.far;",
            "BlockRenderLayer.opaque;",
            "BlockRenderLayer.opaque_seasons;",
            "BlockRenderLayer.seasons_far;",
            "BlockRenderLayer.seasons_far_alpha;",
            "BlockRenderLayer.seasons_far_alpha;"
        };
        // This assumes R.id.searchBar in R.layout.other is a MaterialSearchBar; any other view
        // type throws ClassCastException here.
        inputSearch = findViewById(R.id.searchBar);
        // The hint comes from the string resource seatch and shows while the bar is empty.
        inputSearch.setHint(getString(R.string.seatch));
        inputSearch.setSpeechMode(false);
        // The watcher is registered before the adapter exists. That is allowed because it
        // dereferences adapter only when text changes, after onCreate has finished.
        inputSearch.addTextChangeListener(new TextWatcher()
        {
          // Left empty because TextWatcher requires all three callbacks; only onTextChanged acts.
          public void beforeTextChanged(CharSequence cs, int start, int count, int after)
            {}

          // ArrayAdapter's default filter matches on the start of the string or of a word after a
          // space, ignoring case; "particletype.fl" finds "ParticleType.flame;", but a dotted name
          // such as "Enchantment.FLAME;" is not split at the dot, so "FLAME" does not match it.
          public void onTextChanged(CharSequence cs, int start, int before, int count)
            {
                // Filter runs asynchronously and then publishes its result to the adapter, which
                // refreshes the list. An empty query, such as after the text is cleared, brings
                // back every entry in array order.
                other_activity.this.adapter.getFilter().filter(cs);
            }

          // Left empty; the filter has already been started from onTextChanged.
          public void afterTextChanged(Editable s)
            {}
        });
          
        // Looked up after the search bar. It stays null if the layout lacks list_view.
        lv = findViewById(R.id.list_view);
        
        // The click listener can be set before the adapter because clicks arrive only once rows
        // exist.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, final View v, final int position, long id)
            {
                // position counts rows of the filtered list, not indices in the array. Once a
                // query such as "enchant" has narrowed the list, position 0 is
                // "Enchantment.AQUA_AFFINITY;", not "ChatColor.AQUA;". Reading the text from the
                // tapped row avoids mapping back to the array. The cast requires the root of
                // list_item to be a LinearLayout.
                TextView productName = ((LinearLayout) v).findViewById(R.id.product_name);
                
                // With CLIPBOARD_SERVICE, getSystemService returns the android.content
                // ClipboardManager, the class this cast expects.
                ClipboardManager clipboard = (ClipboardManager) other_activity.this.getSystemService(CLIPBOARD_SERVICE);
                // The clip carries the row's displayed text as plain text, so the semicolon goes
                // with it when the entry has one.
                ClipData clip = ClipData.newPlainText("",productName.getText());
                // Replaces whatever clip was on the primary clipboard before.
                clipboard.setPrimaryClip(clip);
                
                // Snackbar.make walks up from the tapped row to find a parent to attach to, then
                // shows the copy string resource for the long duration. The next line sets the
                // message text to white before it is shown.
                Snackbar snackbar = Snackbar.make(v,R.string.copy,Snackbar.LENGTH_LONG);
                ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                // Shown only after the clip is set, so the confirmation follows the copy.
                snackbar.show();
            }
        });
        
        // Each row inflates list_item and writes the entry's string into the TextView with id
        // product_name, the same id the click handler reads. For example, row 0 shows
        // "ChatColor.AQUA;" until a filter narrows the list.
        adapter = new ArrayAdapter<String>(this, R.layout.list_item, R.id.product_name, words);
        // Attached last; from here on, typing in the search bar filters the rows shown.
        lv.setAdapter(adapter);
        
    }
	
	
}
