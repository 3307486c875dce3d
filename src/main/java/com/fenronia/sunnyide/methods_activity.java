/*
 * Presents a fixed catalogue of scripting call signatures in a searchable list and copies a tapped
 * entry to the clipboard. onCreate builds the string array, wires the search bar's text changes to
 * the adapter's filter, registers the row click handler and finally binds an ArrayAdapter over the
 * array to the ListView. Typing narrows the visible rows through that one shared adapter; tapping
 * a row reads the text shown in it, places that text on the primary clip as plain text and shows a
 * long Snackbar with white text confirming the copy.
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

/**
 * Each time the activity is created, onCreate runs again and builds a new array, new listeners and
 * a new adapter.
 */
public class methods_activity extends Activity {

    private MaterialSearchBar searchBar;
    private List<String> lastSearches;
    /**
     * The one adapter used by both the search listener and the ListView; it stays null until the
     * last lines of onCreate, so the text listener depends on text changes arriving only after
     * onCreate has returned.
     */
    ArrayAdapter<String> adapter;
    ArrayList<HashMap<String, String>> words;
    private ListView lv;
    /**
     * The search bar the user types into; it is looked up and configured in onCreate before the
     * list view is touched.
     */
    MaterialSearchBar inputSearch;

    /**
     * Builds everything in one pass: data, search wiring, click wiring, then the adapter. The
     * listeners capture the activity and read the adapter field at call time, so the order works
     * only because they fire later.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework throws SuperNotCalledException if an Activity's onCreate does not call
        // through to super.
        super.onCreate(savedInstanceState);

        // The findViewById calls below only find searchBar and list_view after this layout has
        // been inflated, so this line must come before them.
        setContentView(R.layout.methods);

        // Each entry is a call written as a script would write it, ending in a semicolon, with
        // parameters named by position and type such as par2double. Entries without a dot come
        // first, then groups prefixed ModPE., Level., Player., Entity., Item., Block. and Server.
        // The array order is the unfiltered display order, and the copied text is exactly the
        // entry, so editing a string changes what users paste. Names repeated across groups, such
        // as getTile and Level.getTile, are separate rows.
        String[] words = {
                "addItemInventory(par1int, par2int, par3int);",
                "bl_setMobSkin(par1Object, par2String);",
                "bl_spawnMob(par1double, par2double, par3double, par4int, par5String);",
                "clientMessage(par1String);",
                "explode(par1double, par2double, par3double, par4double, par5boolean);",
                "getCarriedItem();",
                "getLevel();",
                "getPitch(par1Object);",
                "getPlayerEnt();",
                "getPlayerX();",
                "getPlayerY();",
                "getPlayerZ();",
                "getTile(par1int, par2int, par3int);",
                "getYaw(par1Object);",
                "preventDefault();",
                "print(par1String);",
                "rideAnimal(par1Object, par2Object);",
                "setNightMode(par1boolean);",
                "setPosition(par1Object, par2double, par3double, par4double);",
                "setPositionRelative(par1Object, par2double, par3double, par4double);",
                "setRot(par1Object, par2double, par3double);",
                "setTile(par1int, par2int, par3int, par4int, par5int);",
                "setVelX(par1Object, par2double);",
                "setVelY(par1Object, par2double);",
                "setVelZ(par1Object, par2double);",
                "spawnChicken(par1double, par2double, par3double, par4String);",
                "spawnCow(par1double, par2double, par3double, par4String);",
                "spawnPigZombie(par1double, par2double, par3double, par4int, par5String);",
                "ModPE.dumpVtable(par1String, par2int);",
                "ModPE.getBytesFromTexturePack(par1String);",
                "ModPE.getI18n(par1String);",
                "ModPE.getLanguage();",
                "ModPE.getMinecraftVersion();",
                "ModPE.langEdit(par1String, par2String);",
                "ModPE.leaveGame();",
                "ModPE.log(par1String);",
                "ModPE.openInputStreamFromTexturePack(par1String);",
                "ModPE.overrideTexture(par1String, par2String);",
                "ModPE.readData(par1String);",
                "ModPE.removeData(par1String);",
                "ModPE.resetFov();",
                "ModPE.resetImages();",
                "ModPE.saveData(par1String, par2String);",
                "ModPE.selectLevel(par1String);",
                "ModPE.setCamera(par1Object);",
                "ModPE.setFoodItem(par1int, par2String, par3int, par4int, par5String, par6int);",
                "ModPE.setFov(par1double);",
                "ModPE.setGameSpeed(par1double);",
                "ModPE.setGuiBlocks(par1String);",
                "ModPE.setItem(par1int, par2String, par3int, par4String, par5int);",
                "ModPE.setItems(par1String);",
                "ModPE.setTerrain(par1String);",
                "ModPE.setUiRenderDebug(par1boolean);",
                "ModPE.showTipMessage(par1String);",
                "ModPE.takeScreenshot(par1String);",
                "Level.addParticle(par1int, par2double, par3double, par4double, par5double, par6double, par7double, par8int);",
                "Level.biomeIdToName(par1int);",
                "Level.canSeeSky(par1int, par2int, par3int);",
                "Level.destroyBlock(par1int, par2int, par3int, par4boolean);",
                "Level.dropItem(par1double, par2double, par3double, par4double, par5int, par6int, par7int);",
                "Level.explode(par1double, par2double, par3double, par4double, par5boolean);",
                "Level.getAddress();",
                "Level.getBiome(par1int, par2int);",
                "Level.getBiomeName(par1int, par2int);",
                "Level.getBrightness(par1int, par2int, par3int);",
                "Level.getChestSlot(par1int, par2int, par3int, par4int);",
                "Level.getChestSlotCount(par1int, par2int, par3int, par4int);",
                "Level.getChestSlotCustomName(par1int, par2int, par3int, par4int);",
                "Level.getChestSlotData(par1int, par2int, par3int, par4int);",
                "Level.getData(par1int, par2int, par3int);",
                "Level.getDifficulty();",
                "Level.getFurnaceSlot(par1int, par2int, par3int, par4int);",
                "Level.getFurnaceSlotCount(par1int, par2int, par3int, par4int);",
                "Level.getFurnaceSlotData(par1int, par2int, par3int, par4int);",
                "Level.getGameMode();",
                "Level.getGrassColor(par1int, par2int);",
                "Level.getLightningLevel();",
                "Level.getRainLevel();",
                "Level.getSignText(par1int, par2int, par3int, par4int);",
                "Level.getSpawnerEntityType(par1int, par2int, par3int);",
                "Level.getTile(par1int, par2int, par3int);",
                "Level.getTime();",
                "Level.getWorldDir();",
                "Level.getWorldName();",
                "Level.playSound(par1double, par2double, par3double, par4String, par5double, par6double);",
                "Level.playSoundEnt(par1Object, par2String, par3double, par4double);",
                "Level.setChestSlot(par1int, par2int, par3int, par4int, par5int, par6int, par7int);",
                "Level.setChestSlotCustomName(par1int, par2int, par3int, par4int, par5String);",
                "Level.setDifficulty(par1int);",
                "Level.setFurnaceSlot(par1int, par2int, par3int, par4int, par5int, par6int, par7int);",
                "Level.setGameMode(par1int);",
                "Level.setGrassColor(par1int, par2int, par3int);",
                "Level.setLightningLevel(par1double);",
                "Level.setNightMode(par1boolean);",
                "Level.setRainLevel(par1double);",
                "Level.setSignText(par1int, par2int, par3int, par4int, par5String);",
                "Level.setSpawn(par1int, par2int, par3int);",
                "Level.setSpawnerEntityType(par1int, par2int, par3int, par4int);",
                "Level.setTile(par1int, par2int, par3int, par4int, par5int);",
                "Level.setTime(par1int);",
                "Level.spawnChicken(par1double, par2double, par3double, par4String);",
                "Level.spawnCow(par1double, par2double, par3double, par4String);",
                "Level.spawnMob(par1double, par2double, par3double, par4int, par5String);",
                "Player.addExp(par1int);",
                "Player.addItemCreativeInv(par1int, par2int, par3int);",
                "Player.addItemInventory(par1int, par2int, par3int);",
                "Player.canFly();",
                "Player.clearInventorySlot(par1int);",
                "Player.enchant(par1int, par2int, par3int);",
                "Player.getArmorSlot(par1int);",
                "Player.getArmorSlotDamage(par1int);",
                "Player.getCarriedItem();",
                "Player.getCarriedItemCount();",
                "Player.getCarriedItemData();",
                "Player.getDimension();",
                "Player.getEnchantments(par1int);",
                "Player.getEntity();",
                "Player.getExhaustion();",
                "Player.getExp();",
                "Player.getHunger();",
                "Player.getInventorySlot(par1int);",
                "Player.getInventorySlotCount(par1int);",
                "Player.getInventorySlotData(par1int);",
                "Player.getItemCustomName(par1int);",
                "Player.getLevel();",
                "Player.getName(par1Object);",
                "Player.getPointedBlockData();",
                "Player.getPointedBlockId();",
                "Player.getPointedBlockSide();",
                "Player.getPointedBlockX();",
                "Player.getPointedBlockY();",
                "Player.getPointedBlockZ();",
                "Player.getPointedEntity();",
                "Player.getPointedVecX();",
                "Player.getPointedVecY();",
                "Player.getPointedVecZ();",
                "Player.getSaturation();",
                "Player.getScore();",
                "Player.getSelectedSlotId();",
                "Player.getX();",
                "Player.getY();",
                "Player.getZ();",
                "Player.isFlying();",
                "Player.isPlayer(par1Object);",
                "Player.setArmorSlot(par1int, par2int, par3int);",
                "Player.setCanFly(par1boolean);",
                "Player.setExhaustion(par1double);",
                "Player.setExp(par1double);",
                "Player.setFlying(par1boolean);",
                "Player.setHealth(par1int);",
                "Player.setHunger(par1double);",
                "Player.setInventorySlot(par1int, par2int, par3int, par4int);",
                "Player.setItemCustomName(par1int, par2String);",
                "Player.setLevel(par1int);",
                "Player.setSaturation(par1double);",
                "Player.setSelectedSlotId(par1int);",
                "Entity.addEffect(par1Object, par2int, par3int, par4int, par5boolean, par6boolean);",
                "Entity.getAll();",
                "Entity.getAnimalAge(par1Object);",
                "Entity.getArmor(par1Object, par2int);",
                "Entity.getArmorCustomName(par1Object, par2int);",
                "Entity.getArmorDamage(par1Object, par2int);",
                "Entity.getEntityTypeId(par1Object);",
                "Entity.getExtraData(par1Object, par2String);",
                "Entity.getHealth(par1Object);",
                "Entity.getItemEntityCount(par1Object);",
                "Entity.getItemEntityData(par1Object);",
                "Entity.getItemEntityId(par1Object);",
                "Entity.getMaxHealth(par1Object);",
                "Entity.getMobSkin(par1Object);",
                "Entity.getNameTag(par1Object);",
                "Entity.getPitch(par1Object);",
                "Entity.getRenderType(par1Object);",
                "Entity.getRider(par1Object);",
                "Entity.getRiding(par1Object);",
                "Entity.getTarget(par1Object);",
                "Entity.getUniqueId(par1Object);",
                "Entity.getVelX(par1Object);",
                "Entity.getVelY(par1Object);",
                "Entity.getVelZ(par1Object);",
                "Entity.getX(par1Object);",
                "Entity.getY(par1Object);",
                "Entity.getYaw(par1Object);",
                "Entity.getZ(par1Object);",
                "Entity.isSneaking(par1Object);",
                "Entity.remove(par1Object);",
                "Entity.removeAllEffects(par1Object);",
                "Entity.removeEffect(par1Object, par2int);",
                "Entity.rideAnimal(par1Object, par2Object);",
                "Entity.setAnimalAge(par1Object, par2int);",
                "Entity.setArmor(par1Object, par2int, par3int, par4int);",
                "Entity.setArmorCustomName(par1Object, par2int, par3String);",
                "Entity.setCape(par1Object, par2String);",
                "Entity.setCarriedItem(par1Object, par2int, par3int, par4int);",
                "Entity.setCollisionSize(par1Object, par2double, par3double);",
                "Entity.setExtraData(par1Object, par2String, par3String);",
                "Entity.setFireTicks(par1Object, par2int);",
                "Entity.setHealth(par1Object, par2int);",
                "Entity.setImmobile(par1Object, par2boolean);",
                "Entity.setMaxHealth(par1Object, par2int);",
                "Entity.setMobSkin(par1Object, par2String);",
                "Entity.setNameTag(par1Object, par2String);",
                "Entity.setPosition(par1Object, par2double, par3double, par4double);",
                "Entity.setPositionRelative(par1Object, par2double, par3double, par4double);",
                "Entity.setRenderType(par1Object, par2Object);",
                "Entity.setRot(par1Object, par2double, par3double);",
                "Entity.setSneaking(par1Object, par2boolean);",
                "Entity.setTarget(par1Object, par2Object);",
                "Entity.setVelX(par1Object, par2double);",
                "Entity.setVelY(par1Object, par2double);",
                "Entity.setVelZ(par1Object, par2double);",
                "Entity.spawnMob(par1double, par2double, par3double, par4int, par5String);",
                "Item.addCraftRecipe(par1int, par2int, par3int, par4Scriptable);",
                "Item.addFurnaceRecipe(par1int, par2int, par3int);",
                "Item.addShapedRecipe(par1int, par2int, par3int, par4Scriptable, par5Scriptable);",
                "Item.defineArmor(par1int, par2String, par3int, par4String, par5String, par6int, par7int, par8int);",
                "Item.defineThrowable(par1int, par2String, par3int, par4String, par5int);",
                "Item.getCustomThrowableRenderType(par1int);",
                "Item.getMaxDamage(par1int);",
                "Item.getMaxStackSize(par1int);",
                "Item.getName(par1int, par2int, par3boolean);",
                "Item.getTextureCoords(par1int, par2int);",
                "Item.getUseAnimation(par1int);",
                "Item.internalNameToId(par1String);",
                "Item.isValidItem(par1int);",
                "Item.setCategory(par1int, par2int);",
                "Item.setEnchantType(par1int, par2int, par3int);",
                "Item.setHandEquipped(par1int, par2boolean);",
                "Item.setMaxDamage(par1int, par2int);",
                "Item.setProperties(par1int, par2Object);",
                "Item.setStackedByData(par1int, par2boolean);",
                "Item.setUseAnimation(par1int, par2int);",
                "Item.translatedNameToId(par1String);",
                "Block.defineBlock(par1int, par2String, par3Object, par4Object, par5Object, par6Object);",
                "Block.defineLiquidBlock(par1int, par2String, par3Object, par4Object);",
                "Block.getAllBlockIds();",
                "Block.getDestroyTime(par1int, par2int);",
                "Block.getFriction(par1int, par2int);",
                "Block.getRenderType(par1int);",
                "Block.getTextureCoords(par1int, par2int, par3int);",
                "Block.setColor(par1int, par2Scriptable);",
                "Block.setDestroyTime(par1int, par2double);",
                "Block.setExplosionResistance(par1int, par2double);",
                "Block.setFriction(par1int, par2double);",
                "Block.setLightLevel(par1int, par2int);",
                "Block.setLightOpacity(par1int, par2int);",
                "Block.setRedstoneConsumer(par1int, par2boolean);",
                "Block.setRenderLayer(par1int, par2int);",
                "Block.setRenderType(par1int, par2int);",
                "Block.setShape(par1int, par2double, par3double, par4double, par5double, par6double, par7double, par8int);",
                "Server.getAddress();",
                "Server.getAllPlayerNames();",
                "Server.getAllPlayers();",
                "Server.getPort();",
                "Server.joinServer(par1String, par2int);",
                "Server.sendChat(par1String);",

        };


        // findViewById's generic return is cast on assignment, so a view of another class carrying
        // this id would throw ClassCastException here.
        inputSearch = findViewById(R.id.searchBar);
        // The hint is read from string resources, so it follows the device locale.
        inputSearch.setHint(getString(R.string.seatch));

        inputSearch.setSpeechMode(false);

        // Only onTextChanged does work; beforeTextChanged and afterTextChanged are required by
        // TextWatcher but do nothing here.
        inputSearch.addTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                // ArrayAdapter's default filter lowercases the query and each entry, then keeps an
                // entry if the whole entry or any space-separated word of it starts with the
                // query. Typing gettile keeps getTile(par1int, par2int, par3int); but not
                // Level.getTile(...), whose words start with level.gettile(, par2int and par3int;
                // typing par2 keeps Entity.getArmor(par1Object, par2int); through its word
                // par2int);. Filtering runs off the UI thread, the list updates when results are
                // published, and an empty query restores the full array.
                methods_activity.this.adapter.getFilter().filter(cs);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });



        // The click listener is attached before any adapter is set; clicks can only arrive once
        // rows exist, which is after setAdapter at the end of onCreate.
        lv = findViewById(R.id.list_view);
        // The anonymous listener holds an implicit reference to the activity, which is how
        // getSystemService inside it reaches this activity's context.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id )
            {
                // The cast ties this handler to list_item having a LinearLayout as its root; any
                // other root type throws ClassCastException on the first tap.
                LinearLayout linearLayout = (LinearLayout) view;
                // Taking the label from the tapped row, instead of indexing the array by position,
                // keeps the copied text equal to what the user sees after filtering: with gettile
                // typed, the only row has position 0 although its entry is at index 12 of the
                // array.
                TextView t = linearLayout.findViewById(R.id.product_name);

                ClipboardManager clipboard = (ClipboardManager)
                        getSystemService(Context.CLIPBOARD_SERVICE);

                // newPlainText takes the row's CharSequence, so the clip holds exactly the
                // displayed entry, trailing semicolon included.
                ClipData clip = ClipData.newPlainText("",t.getText());
                // setPrimaryClip replaces whatever the clipboard held before, because there is one
                // primary clip at a time.
                clipboard.setPrimaryClip(clip);
                // Snackbar.make walks up from the tapped row to find a parent to attach to, so the
                // confirmation appears over this screen; LENGTH_LONG leaves the exact duration to
                // the library.
                Snackbar snackbar = Snackbar.make(view, R.string.copy, Snackbar.LENGTH_LONG);
                View snackbarView = snackbar.getView();
                // Looks up the message TextView by the design library's own id, so only the text
                // colour changes and the Snackbar background is left as it is.
                TextView textView = snackbarView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                // No reference to the Snackbar is kept; it dismisses itself once the long duration
                // ends.
                snackbar.show();
            }
        });

        // The adapter inflates list_item for each visible row and writes each entry's toString
        // into its product_name TextView. It keeps this array as its backing list, which the
        // filter later narrows. Assigning the field here is what the search listener created above
        // reads when it runs.
        adapter = new ArrayAdapter<String>(this, R.layout.list_item, R.id.product_name, words);
        // Setting the adapter is the last step, so the list shows the full catalogue until the
        // user types.
        lv.setAdapter(adapter);
    }
}
