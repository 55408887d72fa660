/*
 * Carries one row of the files download table as plain fields, each with a getter and a setter.
 * DbAdapter.INSERT_Files reads every getter and puts each value into the column of the same name.
 * A new field therefore needs both a column in CREATE_FILES and a put there before it is stored.
 */
package garvidor.companyapp.training.BaseModel;

/**
 * A file row of the downloads table (DbAdapter.INSERT_Files); status 0 is not downloaded yet.
 */
public class Obj_File {
    private String id;
    private String name;
    private int status;
    /**
     * In the pdf row that the free files test checks, token holds the file's decrypted path, such
     * as pdf/chapter1.pdf, and not a session token.
     */
    private String token;
    private String size;
    private String time;
    /**
     * Stored in the integer type column; the test's pdf row has 3, which matches the free file's
     * type.
     */
    private int type;
    private int sort;
    private String img;
    private String user_id;
    private int is_free;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }
}
