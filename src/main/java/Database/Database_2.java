/*
 * Declares a storage contract covering user accounts with password checks, a saved game string per
 * user, a per-user command list, connection opening and closing, and schema setup; each operation
 * reports failure by throwing DatabaseException.
 */
package Database;

import java.util.ArrayList;

public interface Database_2 {
    public boolean addNewUser(String username, String password) throws DatabaseException;

    public boolean updateGame(String username, String gameString) throws DatabaseException;

    public boolean addCommand(String username, String command, String playerID) throws DatabaseException;

    public boolean clearCommandsForGame(String username) throws DatabaseException;

    public int getCommandsLength(String username) throws DatabaseException;

    public boolean verifyPassword(String username, String match) throws DatabaseException;

    public boolean openConnection() throws DatabaseException;

    public boolean closeConnection(boolean commit) throws DatabaseException;

    public boolean initializeSchemas() throws DatabaseException;

    public ArrayList<String> getUsers() throws DatabaseException;

    public ArrayList<String> getGames() throws DatabaseException;

    /**
     * This method is keyed by a game name, while the other command methods take a username.
     */
    public ArrayList<String> getCommandsForGame(String gameName) throws DatabaseException;
}
