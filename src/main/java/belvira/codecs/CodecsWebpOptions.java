package belvira.codecs;

public class CodecsWebpOptions
{
	private CodecsWebpSaveOptions _save;
	private CodecsOptions _owner;

	CodecsWebpOptions(CodecsOptions owner){
		_owner = owner;
		_save = new CodecsWebpSaveOptions(owner);
	}
	
	/**
	 * This constructor leaves both fields null, so getSave and copySettingsFrom fail on an
	 * instance built with it.
	 */
	private CodecsWebpOptions() {}
	
	/**
	 * Only the save settings are copied; the owner stays the one given at construction.
	 */
	void copySettingsFrom(CodecsWebpOptions otherOptions){
		_save.copySettingsFrom(otherOptions._save);
	}
	

   /**
    * Sets and retrieves the WEBP file save options.<p>
    * The {@link CodecsWebpOptions#getSave()} property points to an instance of the {@link CodecsWebpSaveOptions 
    * CodecsWebpSaveOptions class}.</p>
    */
	public CodecsWebpSaveOptions getSave() {
		return _save;
	}

}
