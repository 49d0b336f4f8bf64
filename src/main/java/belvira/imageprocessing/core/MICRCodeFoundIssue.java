/*
 * Lists MICR reading problems, each with a power-of-two code and a display name returned by
 * toString; lookup works by code through a map filled in the constructor, or by display or
 * constant name.
 */
package belvira.imageprocessing.core;

	public enum MICRCodeFoundIssue
	{
		NONE(0, "None"),
		OVERLAPPED_CHARACTERS(1, "OverlappedCharacters"),
		BLUR_IMAGE(2, "BlurImage"),
		INCORRECT_FIELDS_COUNT(4, "IncorrectFieldsCount"),
		LARGE_FIELDS_DISTANCE(8, "LargeFieldsDistance"),
		MISSING_CHAR(16, "MissingChar"),
		NOISY(32, "Noisy"),
		ATTACHED_TO_SIGNATURE(64, "AttachedToSignature");


		private int intValue;
		private String _name;
		private static java.util.HashMap<Integer, MICRCodeFoundIssue> mappings;

		private static java.util.HashMap<Integer, MICRCodeFoundIssue> getMappings()
		{
			if (mappings == null)
			{
				synchronized (MICRCodeFoundIssue.class)
				{
					if (mappings == null)
					{
						mappings = new java.util.HashMap<Integer, MICRCodeFoundIssue>();
					}
				}
			}
			return mappings;
		}


		MICRCodeFoundIssue(int value, String stringName)
		{
			intValue = value;
			_name = stringName;
			getMappings().put(value, this);
		}

		/**
		 * Scans the map for a matching display name, so "BlurImage" gives BLUR_IMAGE.
		 */
		static MICRCodeFoundIssue valueOfString(String name)
		{
			try
			{
				for (java.util.Map.Entry<Integer, MICRCodeFoundIssue> entry : getMappings().entrySet())
				{
					if (entry.getValue()._name.compareTo(name) == 0)
						return entry.getValue();
				}
			}
			catch (NumberFormatException e)
			{
			}

			// Reached when no display name matches; accepts constant names such as "BLUR_IMAGE"
			// and throws IllegalArgumentException for anything else.
			return MICRCodeFoundIssue.valueOf(name);
		}

		public int getValue()
		{
			return intValue;
		}

		@Override
		public String toString()
		{
		return _name;
		}

		/**
		 * Only single codes are registered, so a sum such as 3 gives null.
		 */
		public static MICRCodeFoundIssue forValue(int value)
		{
			return getMappings().get(value);
		}

}
