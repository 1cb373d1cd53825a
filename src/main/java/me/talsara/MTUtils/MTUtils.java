package me.talsara.MTUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.logging.Logger;

import me.talsara.MTUtils.managers.AltManager;
import me.talsara.MTUtils.managers.BindManager;
import me.talsara.MTUtils.managers.CommandManager;
import me.talsara.MTUtils.managers.EnemyManager;
import me.talsara.MTUtils.managers.EventManager;
import me.talsara.MTUtils.managers.FileManager;
import me.talsara.MTUtils.managers.FriendManager;
import me.talsara.MTUtils.managers.GuiManager;
import me.talsara.MTUtils.managers.HighlighterManager;
import me.talsara.MTUtils.managers.ModuleManager;
import me.talsara.MTUtils.managers.SettingsManager;
import me.talsara.MTUtils.managers.ValueManager;
import me.talsara.MTUtils.utils.Settings;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;

import org.darkstorm.minecraft.gui.theme.prime.PrimeTheme;
import org.darkstorm.minecraft.gui.util.GuiManagerDisplayScreen;
import org.lwjgl.opengl.Display;

public class MTUtils {

	public static final String TITLE = "MCUtils"; 
	public static final MTUtils instance = new MTUtils();
	 public static String Client_Name = "MCUtils";
	    public static String Client_Version = "1.2";
	public static Minecraft mc;
    public static final MTUtils MTUtils = new MTUtils();
    public static ModuleManager moduleManager;
    private static CommandManager commandManager;
    private static HighlighterManager highlightManager;
    public static EventManager eventManager;
    private static ValueManager valueManager;
    public static FriendManager friendManager;
    public static EnemyManager enemyManager;
    private static BindManager bindManager;
    public static AltManager altManager;
    public static FileManager fileManager;
    public static SettingsManager settingsManager;
    private GuiManagerDisplayScreen gui;
    private static GuiManager guiManager;
    public EntityLivingBase player;
    public static Logger logger;
    static {
        mc = Minecraft.getMinecraft();
        MTUtils.altManager = new AltManager();
        MTUtils.fileManager = new FileManager();
    }
    
    public static void StartClient() {
        MTUtils.commandManager = new CommandManager();
        MTUtils.moduleManager = new ModuleManager();
        MTUtils.highlightManager = new HighlighterManager();
        MTUtils.valueManager = new ValueManager();
        MTUtils.eventManager = new EventManager();
        MTUtils.friendManager = new FriendManager();
        MTUtils.enemyManager = new EnemyManager();
        MTUtils.bindManager = new BindManager();
        MTUtils.settingsManager = new SettingsManager();
        MTUtils.altManager.setup();
        MTUtils.fileManager.setup();
        Display.setTitle(MTUtils.getClient_Name() + " v" + MTUtils.getClient_Version() + "  (" + Minecraft.getMinecraft().session.getUsername() + ")");
        MTUtils.getSaveDir();
        MTUtils.getWords();
        MTUtils.highlightManager.loadWords(null);
        try {
            Settings.read(new FileReader(MTUtils.getConfigFile()), false);
        }
        catch (FileNotFoundException ex) {}
        MTUtils.getFriends();
        MTUtils.friendManager.loadFriends(null);
        try {
            Settings.read(new FileReader(MTUtils.getConfigFile()), false);
        }
        catch (FileNotFoundException ex) {}
        MTUtils.getEnemies();
        MTUtils.enemyManager.loadEnemies(null);
        try {
            Settings.read(new FileReader(MTUtils.getConfigFile()), false);
        }
        catch (FileNotFoundException ex) {}
        MTUtils.getBinds();
        MTUtils.bindManager.loadBinds(null);
        try {
            Settings.read(new FileReader(MTUtils.getConfigFile()), false);
        }
        catch (FileNotFoundException ex) {}
        MTUtils.getSettings();
        MTUtils.settingsManager.loadSettings(null);
        try {
            Settings.read(new FileReader(MTUtils.getConfigFile()), false);
        }
        catch (FileNotFoundException ex) {}
    }
    
    public static File getSaveDir() {
        final File saveFolder = new File(MTUtils.mc.mcDataDir, "MCUtils");
        saveFolder.mkdirs();
        return saveFolder;
    }
    
    public static FileManager getFileManager() {
        if (MTUtils.fileManager == null) {
            MTUtils.fileManager = new FileManager();
        }
        return MTUtils.fileManager;
    }
    
    public static AltManager getAltManager() {
        if (MTUtils.altManager == null) {
            MTUtils.altManager = new AltManager();
        }
        return MTUtils.altManager;
    }
    
    public static FriendManager getFriendManager() {
        if (MTUtils.friendManager == null) {
            MTUtils.friendManager = new FriendManager();
        }
        return MTUtils.friendManager;
    }
    
    public static EnemyManager getEnemyManager() {
        if (MTUtils.enemyManager == null) {
            MTUtils.enemyManager = new EnemyManager();
        }
        return MTUtils.enemyManager;
    }
    
    public static BindManager getBindManager() {
        if (MTUtils.bindManager == null) {
            MTUtils.bindManager = new BindManager();
        }
        return MTUtils.bindManager;
    }
    
    public static CommandManager getCommandsManager() {
        if (MTUtils.commandManager == null) {
            MTUtils.commandManager = new CommandManager();
        }
        return MTUtils.commandManager;
    }
    
    public static HighlighterManager getHighlighterManager() {
        if (MTUtils.highlightManager == null) {
            MTUtils.highlightManager = new HighlighterManager();
        }
        return MTUtils.highlightManager;
    }
    
    public static GuiManager getGuiManager() {
        if (MTUtils.guiManager == null) {
            MTUtils.guiManager = new GuiManager();
            MTUtils.guiManager.setTheme(new PrimeTheme());
            MTUtils.guiManager.setup();
        }
        return MTUtils.guiManager;
    }
    
    public static ValueManager getValueManager() {
        return MTUtils.valueManager;
    }
    
    public GuiManagerDisplayScreen getGui() {
        if (this.gui == null) {
            this.gui = new GuiManagerDisplayScreen(getGuiManager());
        }
        return this.gui;
    }
    
    public static String getClient_Name() {
        return MTUtils.Client_Name;
    }
    
    public static String getClient_Version() {
        return MTUtils.Client_Version;
    }
    
    public static void setClient_Name(final String client_Name) {
        MTUtils.Client_Name = client_Name;
    }
    
    public static void setClient_Version(final String client_Version) {
        MTUtils.Client_Version = client_Version;
    }
    
    public static void onEnd() {
        try {
            Settings.save(new FileWriter(MTUtils.getConfigFile()));
            MTUtils.friendManager.saveFriends(null);
            MTUtils.enemyManager.saveEnemies(null);
            MTUtils.highlightManager.saveWords(null);
            MTUtils.bindManager.saveBinds(null);
            MTUtils.settingsManager.saveSettings(null);
        }
        catch (IOException ex) {}
    }
    
    public static File getConfigFile() {
        final File configFile = new File(getSaveDir(), "Settings.txt");
        if (!configFile.exists()) {
            try {
                configFile.createNewFile();
            }
            catch (IOException ex) {}
        }
        return configFile;
    }
    
    public static File getFriends() {
        final File configFile = new File(getSaveDir(), "Friends.txt");
        if (!configFile.exists()) {
            try {
                configFile.createNewFile();
            }
            catch (IOException ex) {}
        }
        return configFile;
    }
    
    public static File getSettings() {
        final File configFile = new File(getSaveDir(), "Values.txt");
        if (!configFile.exists()) {
            try {
                configFile.createNewFile();
            }
            catch (IOException ex) {}
        }
        return configFile;
    }
    
    public static File getEnemies() {
        final File configFile = new File(getSaveDir(), "Enemies.txt");
        if (!configFile.exists()) {
            try {
                configFile.createNewFile();
            }
            catch (IOException ex) {}
        }
        return configFile;
    }
    
    public static File getWords() {
        final File configFile = new File(getSaveDir(), "Highlighter.txt");
        if (!configFile.exists()) {
            try {
                configFile.createNewFile();
            }
            catch (IOException ex) {}
        }
        return configFile;
    }
    
    public static File getBinds() {
        final File configFile = new File(getSaveDir(), "Binds.txt");
        if (!configFile.exists()) {
            try {
                configFile.createNewFile();
            }
            catch (IOException ex) {}
        }
        return configFile;
    }
    
    public static EventManager getEventManager() {
        if (MTUtils.eventManager == null) {
            MTUtils.eventManager = new EventManager();
        }
        return MTUtils.eventManager;
    }
}
