/*
 * Keeps users, game strings and per-key command lists in three in-memory maps, saved to and loaded
 * from one file by serializing the whole object. Call openConnection first, because the maps stay
 * null until it restores them from the file or creates empty ones through initializeSchemas.
 * closeConnection(true) then writes the object back over the file.
 */
package Database;

import java.io.*;
import java.util.*;

/**
 * Keeps Database_2 in one file.
 */
public class FileDatabase implements Database_2, Serializable {
    private String path;
    private HashMap<String, String> users, games;
    private HashMap<String, ArrayList<String>> commands;

    public FileDatabase(String path) {
        this.path = path;
    }

    public boolean openConnection() throws DatabaseException {
        // Clearing users lets initializeSchemas tell whether a load has filled the maps.
        users = null;
        if (new File(path).exists()) {
            try (var in = new ObjectInputStream(new FileInputStream(path))) {
                var saved = (FileDatabase) in.readObject();
                users = saved.users;
                games = saved.games;
                commands = saved.commands;
            } catch (Exception e) {
                throw new DatabaseException(path, e);
            }
        }
        return initializeSchemas();
    }

    public boolean initializeSchemas() {
        // Only users is checked, and that check decides for all three maps.
        if (users == null) {
            users = new HashMap<>();
            games = new HashMap<>();
            commands = new HashMap<>();
        }
        return true;
    }

    public boolean closeConnection(boolean commit) throws DatabaseException {
        if (commit) {
            try (var out = new ObjectOutputStream(new FileOutputStream(path))) {
                out.writeObject(this);
            } catch (Exception e) {
                throw new DatabaseException(path, e);
            }
        }
        return true;
    }

    public boolean addNewUser(String username, String password) {
        // putIfAbsent returns null only for a new name, so a duplicate keeps its old password and
        // gives false.
        return users.putIfAbsent(username, password) == null;
    }

    public boolean verifyPassword(String username, String match) {
        // An unknown username gives null from get, so the result is false.
        return match.equals(users.get(username));
    }

    public ArrayList<String> getUsers() {
        return new ArrayList<>(users.keySet());
    }

    public ArrayList<String> getGames() {
        return new ArrayList<>(games.values());
    }

    public boolean updateGame(String username, String gameString) {
        games.put(username, gameString);
        return true;
    }

    public boolean addCommand(String username, String command, String playerID) {
        // A key gets its list when its first command arrives.
        return commands.computeIfAbsent(username, k -> new ArrayList<>()).add(command);
    }

    public ArrayList<String> getCommandsForGame(String gameName) {
        // A missing key gives an empty list, and the copy keeps callers from changing the stored
        // list.
        return new ArrayList<>(commands.getOrDefault(gameName, new ArrayList<>()));
    }

    public int getCommandsLength(String username) {
        return getCommandsForGame(username).size();
    }

    public boolean clearCommandsForGame(String username) {
        commands.remove(username);
        return true;
    }
}
