package garvidor.companyapp.training.Base_Partion.Main.Model;

/**
 * A free file as the API lists it; Gson fills the fields by name. path is encrypted with the key
 * that keyNumber names (see Adapter_Free_Files.decrypte_link); type is 1 video, 2 voice, 3 pdf.
 */
public class Obj_File_Free {
    private String uuid;
    private String title;
    private String image;
    /**
     * Stored encrypted; it is readable only after decrypting with the key keyNumber selects.
     */
    private String path;
    /**
     * An index into Global.getkt, so it must be 0 to 2.
     */
    private int keyNumber;
    private int type;
    private String size;
    private String time;
    private int sort;
    /**
     * A string like Obj_Data's price, not a number.
     */
    private String price;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPath() {
        return path;
    }

    public int getKeyNumber() {
        return keyNumber;
    }

    public int getType() {
        return type;
    }

    public String getSize() {
        return size;
    }

    public String getTime() {
        return time;
    }

    public int getSort() {
        return sort;
    }

    public String getPrice() {
        return price;
    }
}
