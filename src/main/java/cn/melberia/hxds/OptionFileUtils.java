package cn.melberia.hxds;

import android.os.Environment;
import android.util.Log;

import app.settings.SettingsStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the option file, JSON under external storage so that the storage permission
 * shares it: {"interceptOption":{"configurations":[{"title":..,"selected":..}]}}.
 */
public final class OptionFileUtils {
    private OptionFileUtils() {
    }

    public static File optionFile() {
        return new File(Environment.getExternalStorageDirectory(), "hxds/option.json");
    }

    /** Writes SettingsStore.options to the option file; false when it cannot be written. */
    public static boolean writeOptionFile() {
        try {
            JSONArray array = null;
            List<OptionEntity.SelectedModel> configurations = SettingsStore.options.getInterceptOption().getConfigurations();
            if (configurations != null) {
                array = new JSONArray();
                for (OptionEntity.SelectedModel model : configurations) {
                    array.put(new JSONObject().put("title", model.getTitle()).put("selected", model.getSelected()));
                }
            }
            JSONObject json = new JSONObject().put("interceptOption", new JSONObject().put("configurations", array));
            File file = optionFile();
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException | JSONException | RuntimeException e) {
            Log.e("OptionFileUtils", "cannot write " + optionFile(), e);
            return false;
        }
    }

    /**
     * Reads the option file; no file (or one that can't be parsed) gives empty options. A file
     * without a configurations array gives a null list, which readers treat as unreadable.
     */
    public static OptionEntity readOptionFile() {
        List<OptionEntity.SelectedModel> configurations = new ArrayList<>();
        File file = optionFile();
        if (file.isFile()) {
            try {
                JSONObject option = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).optJSONObject("interceptOption");
                JSONArray array = option == null ? null : option.optJSONArray("configurations");
                List<OptionEntity.SelectedModel> read = array == null ? null : new ArrayList<>();
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    read.add(new OptionEntity.SelectedModel(item.getString("title"), item.optBoolean("selected")));
                }
                configurations = read;
            } catch (IOException | JSONException e) {
                Log.e("OptionFileUtils", "cannot read " + file, e);
            }
        }
        return new OptionEntity(new OptionEntity.InterceptOption(configurations));
    }
}
